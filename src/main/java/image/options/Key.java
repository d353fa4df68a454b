/*
 * Cache key contract: implementations write their identity into a message digest and must define
 * equals and hashCode.
 */
package image.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    /**
     * Shared UTF-8 charset for turning key strings into bytes, as Options does for option names.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
