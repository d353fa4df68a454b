/*
 * An abstract ExtrasReader subclass whose constructor only passes the size on.
 */
package util.buffer;

public abstract class VolatileBuffer extends extras.ExtrasReader {
   public VolatileBuffer(int size) {
      super(size);
   }
}
