/*
 * Concrete metadata subtype of extends__2 that adds no fields or behaviour.
 */
package app.bitmap;

public final class DefaultMetadata extends com.bumptech.glide.extends__2 {
}
