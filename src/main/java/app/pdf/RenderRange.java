/*
 * Mutable holder for a page index and three Interpolator2 values; toString prints all four fields.
 */
package app.pdf;

import app.pdf.grid.Interpolator2;

public final class RenderRange {
    public Interpolator2 gridSize;
    public Interpolator2 leftTop;
    public Interpolator2 rightBottom;
    public int page;

    @Override
    public final String toString() {
        return "RenderRange{page=" + this.page + ", gridSize=" + this.gridSize + ", leftTop=" + this.leftTop + ", rightBottom=" + this.rightBottom + '}';
    }
}
