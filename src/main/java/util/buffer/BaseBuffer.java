/*
 * An abstract ExtrasReader subclass whose constructor only passes the size on.
 */
package util.buffer;

public abstract class BaseBuffer extends extras.ExtrasReader {
   public BaseBuffer(int size) {
      super(size);
   }
}
