/*
 * Metadata of type extends__2 that carries one integer size.
 */
package app.bitmap;

public final class ResizeKey extends com.bumptech.glide.extends__2 {

    public final int size;

    public ResizeKey(int size) {
        this.size = size;
    }
}
