/*
 * Deferred supplier of an image for a MatrixImageView; the kind fixed at construction chooses the
 * source on each invoke. Kinds 0 and 2 decode the delete and zoom icon drawables from the view's
 * resources, producing a new bitmap on every call. Kind 1 asks MatrixImageView.getBitmap, and any
 * other kind asks MatrixImageView.getIcon.
 */
package app.widget.util;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import app.pdf.miraclescan.R;
import app.pdf.miraclescan.widget.matrix.MatrixImageView;

import kotlin.jvm.functions.Function0;

public final class MatrixBitmapProvider implements Function0 {
   public final int kind;
   public final MatrixImageView view;

   public MatrixBitmapProvider(MatrixImageView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      MatrixImageView view = this.view;
      switch (this.kind) {
         case 0: {
            int mode = MatrixImageView.MODE;
            Resources resources = view.getContext().getResources();
            return BitmapFactory.decodeResource(resources, R.drawable.icon_del_white_bg);
         }
         case 1:
            return MatrixImageView.getBitmap(view);
         case 2: {
            int mode = MatrixImageView.MODE;
            Resources resources = view.getContext().getResources();
            return BitmapFactory.decodeResource(resources, R.drawable.icon_zoom_white_bg);
         }
         default:
            return MatrixImageView.getIcon(view);
      }
   }
}
