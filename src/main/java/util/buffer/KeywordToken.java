/*
 * Holds nine shared constants, each a separate BaseBuffer instance built with size 16. Their
 * construction is identical, so nothing but object identity distinguishes one constant from
 * another.
 */
package util.buffer;

public final class KeywordToken extends BaseBuffer {
   public static final KeywordToken RETURN = new KeywordToken(16);

   public static final KeywordToken EXTENDS = new KeywordToken(16);

   public static final KeywordToken FINALLY = new KeywordToken(16);

   public static final KeywordToken PACKAGE = new KeywordToken(16);

   public static final KeywordToken CATCH = new KeywordToken(16);

   public static final KeywordToken ABSTRACT = new KeywordToken(16);

   public static final KeywordToken CONTINUE = new KeywordToken(16);

   public static final KeywordToken STRICTFP = new KeywordToken(16);

   public static final KeywordToken VOLATILE = new KeywordToken(16);

   public KeywordToken(int size) {
      super(size);
   }
}
