/*
 * An extends__2 subclass whose only added behavior is rendering itself as the text SUCCESS.
 */
package androidx.work;

import com.bumptech.glide.extends__2;

public final class Hello_2 extends extends__2 {
    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
