/*
 * Coroutine context element registered under the key passed to the constructor. Its
 * handleException acts only for kind 0, where it calls a helper with two empty byte arrays and
 * converts the error to a string. Every other kind ignores the error.
 */
package app.widget.util;

import coroutines.ScanRepository;

import java.util.Objects;

public final class CoroutineErrorHandler extends kotlin.coroutines.native__2 implements ScanRepository {
   public final int kind;

   public CoroutineErrorHandler(kotlin.coroutines.finally_ key, int kind) {
      super(key);
      this.kind = kind;
   }

   private final void handleSilently(Throwable error) {
   }

   @Override
   public final void handleException(Throwable error) {
      switch (this.kind) {
         case 0:
            com.bumptech.glide.return__2.instanceof__3(new byte[0], new byte[0]);
            Objects.toString(error);
         default:
      }
   }
}
