/*
 * Assigns case numbers 1 through 9 to the TouchMode constants in order: TOUCH_IMAGE, TOUCH_ROTATE,
 * then TOUCH_CONTROL_1 to TOUCH_CONTROL_7. The array is indexed by ordinal and sized to the enum,
 * so TOUCH_ROTATE's slot holds 2 and TOUCH_CONTROL_7's holds 9.
 */
package app.widget.util;

import app.pdf.miraclescan.widget.matrix.MatrixImageUtils$TouchMode;

// Ordinal lookup table for switches over MatrixImageUtils.TouchMode
public abstract class TouchModeMap {
   public static final int[] $SwitchMap$app$pdf$miraclescan$widget$matrix$MatrixImageUtils$TouchMode;

   static {
      int[] ordinals = new int[MatrixImageUtils$TouchMode.values().length];
      // Each assignment is guarded on its own. If a constant is missing from the enum at run time,
      // NoSuchFieldError leaves only its slot at 0, which no switch case matches, and the rest
      // still fill in.
      try {
         ordinals[MatrixImageUtils$TouchMode.TOUCH_IMAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MatrixImageUtils$TouchMode.TOUCH_ROTATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MatrixImageUtils$TouchMode.TOUCH_CONTROL_1.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MatrixImageUtils$TouchMode.TOUCH_CONTROL_2.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MatrixImageUtils$TouchMode.TOUCH_CONTROL_3.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MatrixImageUtils$TouchMode.TOUCH_CONTROL_4.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MatrixImageUtils$TouchMode.TOUCH_CONTROL_5.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MatrixImageUtils$TouchMode.TOUCH_CONTROL_6.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MatrixImageUtils$TouchMode.TOUCH_CONTROL_7.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      // The field is assigned only after every slot has been filled.
      $SwitchMap$app$pdf$miraclescan$widget$matrix$MatrixImageUtils$TouchMode = ordinals;
   }
}
