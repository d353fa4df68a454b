/*
 * A static table mapping ToolsEnum ordinals to case numbers: QR_CODE 1, EXTRACT_TEXT 2.
 */
package app.scan.analysis;

import app.pdf.miraclescan.ui.home.ToolsEnum;

/**
 * {@link ToolsEnum} 的 switch 序号表。
 */
public abstract class ToolsEnumSwitchMap {
    public static final int[] $SwitchMap$app$pdf$miraclescan$ui$home$ToolsEnum;

    static {
        // Sized by ToolsEnum's value count, so every other tool reads as 0, as does a listed
        // constant missing at run time.
        int[] is = new int[ToolsEnum.values().length];
        try {
            is[ToolsEnum.QR_CODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ToolsEnum.EXTRACT_TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pdf$miraclescan$ui$home$ToolsEnum = is;
    }
}
