/*
 * A final ExtrasReader subclass with one shared instance built with size 16.
 */
package util.buffer;

public final class PublicBuffer extends extras.ExtrasReader {
   public static final PublicBuffer INSTANCE = new PublicBuffer(16);
   public PublicBuffer(int size) {
      super(size);
   }
}
