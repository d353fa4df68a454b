/*
 * Holds two untyped ArrayLists, pending and completed, each created empty for every new instance.
 */
package http;

import java.util.ArrayList;

public final class Buffers {

    public final ArrayList pending;
    public final ArrayList completed;

    {
        // The instance initializer is the only place both final lists are assigned, so no
        // constructor may assign them again.
        pending = new ArrayList();
        completed = new ArrayList();
    }

}
