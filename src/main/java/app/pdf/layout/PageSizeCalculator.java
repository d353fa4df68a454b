/*
 * Works out page sizes for a fit policy by scaling the widest page and the tallest page with one
 * shared scale factor. The constructor picks the case: WIDTH (the default) scales by width, HEIGHT
 * scales by height, and BOTH fits within a width and a height limit. The scale is recorded as
 * widthRatio or heightRatio. The static helpers keep a page's aspect ratio and floor the derived
 * side to a whole number.
 */
package app.pdf.layout;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

public final class PageSizeCalculator {

    /**
     * Target width over the widest page's width; left 0 under HEIGHT.
     */
    public final float widthRatio;
    /**
     * Target height over the tallest page's height; left 0 under WIDTH.
     */
    public final float heightRatio;

    public final FitPolicy fitPolicy;
    public final Size originalSize;
    public final SizeF optimalSize;
    public final SizeF secondarySize;
    public final boolean fitEachPage;

    public PageSizeCalculator(FitPolicy fitPolicy, Size originalMaxWidthPageSize,
                              Size originalMaxHeightPageSize, Size eachOriginalSize, boolean fitEachPage) {
        this.fitPolicy = fitPolicy;
        this.originalSize = eachOriginalSize;
        this.fitEachPage = fitEachPage;
        switch (fitPolicy) {
            case HEIGHT:
                this.secondarySize =
                        fitToHeight(originalMaxHeightPageSize, eachOriginalSize.getHeight());
                // E.g. a tallest page 600 high fitted to 1200 gives 2, and the widest page is then
                // sized at twice its own height.
                this.heightRatio = this.secondarySize.getHeight() / originalMaxHeightPageSize.getHeight();
                this.optimalSize = fitToHeight(originalMaxWidthPageSize, originalMaxWidthPageSize.getHeight() * heightRatio);
                this.widthRatio = 0f;
                break;
            case BOTH:
                // The widest page is fitted first, its width scale is applied to the tallest page,
                // and the widest page is refitted from the resulting height scale so both share
                // one factor.
                SizeF baseSize = fitToBounds(originalMaxWidthPageSize, eachOriginalSize.getWidth(), eachOriginalSize.getHeight());
                float optimalWidth = baseSize.getWidth();
                float baseRatio = optimalWidth / originalMaxWidthPageSize.getWidth();
                SizeF secondarySize = fitToBounds(originalMaxHeightPageSize,
                        originalMaxHeightPageSize.getWidth() * baseRatio, eachOriginalSize.getHeight());
                this.secondarySize = secondarySize;
                this.heightRatio = secondarySize.getHeight() / originalMaxHeightPageSize.getHeight();
                SizeF baseSize1 = fitToBounds(
                        originalMaxWidthPageSize,
                        eachOriginalSize.getWidth(),
                        originalMaxWidthPageSize.getHeight() * heightRatio
                );
                this.optimalSize = baseSize1;
                this.widthRatio = baseSize1.getWidth() / originalMaxWidthPageSize.getWidth();
                break;
            default:
                //FitPolicy.WIDTH
                this.optimalSize = fitToWidth(originalMaxWidthPageSize, eachOriginalSize.getWidth());
                this.widthRatio = optimalSize.getWidth() / originalMaxWidthPageSize.getWidth();
                this.secondarySize =  fitToWidth(originalMaxHeightPageSize, originalMaxHeightPageSize.getWidth() * widthRatio);
                this.heightRatio = 0f;
        }
    }

    /**
     * Scales the page to the given width, shrinking to the given height if it would not fit.
     */
    public static SizeF fitToBounds(Size originalMaxBounds, float originalPageWidth, float originalPageHeight) {
        // E.g. bounds 600x800 give ratio 0.75; width 300 gives height 400, but with a 350 limit
        // the width drops to floor(0.75*350)=262, returning 262x350.
        float ratio = (float) originalMaxBounds.getWidth() / originalMaxBounds.getHeight();
        float fittedHeight = (float) Math.floor(originalPageWidth / ratio);
        if (fittedHeight > originalPageHeight) {
            originalPageWidth = (float) Math.floor(ratio * originalPageHeight);
        } else {
            originalPageHeight = fittedHeight;
        }
        return new SizeF(originalPageWidth, originalPageHeight);
    }

    public static SizeF fitToHeight(final Size pageSize, final float optimalHeight) {

        float ratio = (float) pageSize.getHeight() / (float) pageSize.getWidth();
        // For a 400x800 page the ratio is 2, so height 300 gives width 150.
        float fittedWidth = (float) Math.floor(optimalHeight / ratio);

        return new SizeF(fittedWidth, optimalHeight);
    }

    /**
     * Calculate optimal size for the page
     *
     * @param pageSize     source page size
     * @param optimalWidth the optimal width
     * @return optimal page size
     */
    public static SizeF fitToWidth(final Size pageSize, final float optimalWidth) {

        float ratio = (float) pageSize.getWidth() / (float) pageSize.getHeight();
        // The width is kept as given and the height floored, e.g. a 600x800 page at width 300
        // gives 300x400.
        float fittedHeight = (float) Math.floor(optimalWidth / ratio);

        return new SizeF(optimalWidth, fittedHeight);
    }
}
