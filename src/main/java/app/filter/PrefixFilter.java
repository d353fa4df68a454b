/*
 * Accepts directory entries whose name begins with a fixed prefix; the directory argument is
 * ignored.
 */
package app.filter;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(String str) {
        this.prefix = str;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        // An empty prefix accepts every name, while a null prefix makes startsWith throw
        // NullPointerException.
        return name.startsWith(this.prefix);
    }
}
