/*
 * A final ExtrasReader subclass with one shared instance built with size 16.
 */
package util.buffer;

public final class ContinueBuffer extends extras.ExtrasReader {
   public static final ContinueBuffer INSTANCE = new ContinueBuffer(16);
   public ContinueBuffer(int size) {
      super(size);
   }
}
