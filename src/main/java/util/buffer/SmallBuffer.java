/*
 * A final ExtrasReader subclass with one shared instance built with size 16.
 */
package util.buffer;

public final class SmallBuffer extends extras.ExtrasReader {
   public static final SmallBuffer INSTANCE = new SmallBuffer(16);
   public SmallBuffer(int size) {
      super(size);
   }
}
