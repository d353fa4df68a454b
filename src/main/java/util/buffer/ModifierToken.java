/*
 * Holds four shared constants of this VolatileBuffer subclass. Each is a distinct instance built
 * with size 16.
 */
package util.buffer;

public final class ModifierToken extends VolatileBuffer {
   public static final ModifierToken RETURN = new ModifierToken(16);

   public static final ModifierToken EXTENDS = new ModifierToken(16);

   public static final ModifierToken FINALLY = new ModifierToken(16);

   public static final ModifierToken PACKAGE = new ModifierToken(16);

   public ModifierToken(int size) {
      super(size);
   }
}
