/*
 * Computes the scaled size and scroll offset of each page of a Pdfium document for a given
 * viewport size, along the axis that vertical selects. The constructor reads each page's original
 * size (through userPages when given) and tracks the widest and tallest pages, then calls
 * calculateLayout. calculateLayout asks PageSizeCalculator for the fit ratios and fills
 * scaledSizes, spacings, pageOffsets and totalLength. The getters read those lists and multiply by
 * a zoom factor. Calling calculateLayout again with a new size rebuilds every derived list from
 * originalSizes.
 */
package app.pdf;

import android.util.SparseBooleanArray;

import app.pdf.layout.PageSizeCalculator;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.util.ArrayList;
import java.util.Iterator;

public final class PageLayout {
    public static final Object lock = new Object();
    public final boolean fitEachPage;
    public final boolean autoSpacing;
    public final PdfiumCore core;
    public PdfDocument document;
    public final FitPolicy fitPolicy;
    public SizeF fitSize;
    public SizeF scaledSize;
    public final ArrayList scaledSizes;
    public final int spacing;
    public final ArrayList spacings;
    public float totalLength;
    public final boolean vertical;
    public final ArrayList originalSizes = new ArrayList();
    public final SparseBooleanArray openPages = new SparseBooleanArray();
    public Size maxWidthSize = new Size(0, 0);
    public Size maxHeightSize = new Size(0, 0);
    /**
     * Optional map from display index to document page; when it is set, its length becomes
     * pageCount.
     */
    public int[] userPages = null;
    public final ArrayList pageOffsets = new ArrayList();
    public int pageCount = 0;

    public PageLayout(PdfiumCore pdfiumCore, PdfDocument pdfDocument, FitPolicy fitPolicy, Size size, int[] userPages, boolean vertical, int spacing, boolean autoSpacing, boolean fitEachPage) {
        this.fitSize = new SizeF(0.0f, 0.0f);
        this.scaledSize = new SizeF(0.0f, 0.0f);
        this.scaledSizes = new ArrayList();
        this.spacings = new ArrayList();
        this.totalLength = 0.0f;
        this.core = pdfiumCore;
        this.document = pdfDocument;
        this.fitPolicy = fitPolicy;
        this.userPages = userPages;
        this.vertical = vertical;
        this.spacing = spacing;
        this.autoSpacing = autoSpacing;
        this.fitEachPage = fitEachPage;
        if (userPages != null) {
            this.pageCount = userPages.length;
        } else {
            this.pageCount = pdfiumCore.return__3(pdfDocument);
        }
        for (int i = 0; i < this.pageCount; i++) {
            Size pageSize = this.core.package__3(this.document, resolvePage(i));
            // The two maxima may come from different pages: one keeps the largest native__3 and
            // the other the largest public__3, and both start at 0 by 0.
            if (pageSize.native__3 > this.maxWidthSize.native__3) {
                this.maxWidthSize = pageSize;
            }
            if (pageSize.public__3 > this.maxHeightSize.public__3) {
                this.maxHeightSize = pageSize;
            }
            this.originalSizes.add(pageSize);
        }
        calculateLayout(size);
    }

    /**
     * Cross-axis margin that centres a page against the fit size: half the difference in size,
     * times zoom f. For example, fit width 800 and page width 600 with f = 1 give 100.
     */
    public final float getOffsetCentered(float f, int i) {
        SizeF pageSize = getPageSize(i);
        float f2 = this.vertical ? getFitSize().native__3 - pageSize.native__3 : getFitSize().public__3 - pageSize.public__3;
        return f * (f2 / 2.0f);
    }

    public final SizeF getScaledPageSize(float f, int i) {
        SizeF pageSize = getPageSize(i);
        return new SizeF(pageSize.native__3 * f, pageSize.public__3 * f);
    }

    /**
     * Rebuilds scaledSizes, spacings (only with autoSpacing), totalLength and pageOffsets for the
     * viewport size; the later passes assume scaledSizes holds pageCount entries.
     */
    public final void calculateLayout(Size size) {
        this.scaledSizes.clear();
        PageSizeCalculator pageSizeCalculator = new PageSizeCalculator(this.fitPolicy, this.maxWidthSize, this.maxHeightSize, size, this.fitEachPage);
        this.scaledSize = pageSizeCalculator.primarySize;
        this.fitSize = pageSizeCalculator.secondarySize;
        Iterator it = this.originalSizes.iterator();
        while (it.hasNext()) {
            Size size2 = (Size) it.next();
            int i = size2.native__3;
            SizeF sizeF;
            // A page with a non-positive dimension gets a zero size and skips the fit methods.
            if (i <= 0 || size2.public__3 <= 0) {
                sizeF = new SizeF(0.0f, 0.0f);
            } else {
                // With fitEachPage, every page is fitted to the calculator's originalSize;
                // otherwise the page's own size is scaled by widthRatio and heightRatio.
                float f = pageSizeCalculator.fitEachPage ? pageSizeCalculator.originalSize.native__3 : i * pageSizeCalculator.widthRatio;
                float f2 = pageSizeCalculator.fitEachPage ? pageSizeCalculator.originalSize.public__3 : size2.public__3 * pageSizeCalculator.heightRatio;
                // HEIGHT fits by height and BOTH fits to both limits; any other policy fits by
                // width.
                switch (pageSizeCalculator.fitPolicy) {
                    case HEIGHT:
                        sizeF = PageSizeCalculator.fitToHeight(size2, f2);
                        break;
                    case BOTH:
                        sizeF = PageSizeCalculator.fitToBounds(size2, f, f2);
                        break;
                    default:
                        sizeF = PageSizeCalculator.fitToWidth(size2, f);
                        break;
                }
            }
            this.scaledSizes.add(sizeF);
        }
        float f3 = 0.0f;
        int i2 = 0;
        int spacing = this.spacing;
        // Auto spacing gives each page the free viewport room along the axis, floored at 0, plus
        // the fixed spacing for every page but the last. For example, a viewport 1200 high, two
        // pages 1000 high and spacing 10 give spacings of 210 and 200.
        if (this.autoSpacing) {
            this.spacings.clear();
            for (int i3 = 0; i3 < this.pageCount; i3++) {
                SizeF sizeF = (SizeF) this.scaledSizes.get(i3);
                float fMax = Math.max(0.0f, this.vertical ? size.public__3 - sizeF.public__3 : size.native__3 - sizeF.native__3);
                if (i3 < this.pageCount - 1) {
                    fMax += spacing;
                }
                this.spacings.add(Float.valueOf(fMax));
            }
        }
        float f4 = 0.0f;
        // Sums page extents along the axis plus each auto spacing, or else the fixed spacing
        // between pages; three pages 1000 high with spacing 10 total 3020.
        for (int i4 = 0; i4 < this.pageCount; i4++) {
            SizeF sizeF2 = (SizeF) this.scaledSizes.get(i4);
            f4 += this.vertical ? sizeF2.public__3 : sizeF2.native__3;
            if (this.autoSpacing) {
                f4 += ((Float) this.spacings.get(i4)).floatValue();
            } else if (i4 < this.pageCount - 1) {
                f4 += spacing;
            }
        }
        this.totalLength = f4;
        this.pageOffsets.clear();
        while (i2 < this.pageCount) {
            SizeF sizeF3 = (SizeF) this.scaledSizes.get(i2);
            float f5 = this.vertical ? sizeF3.public__3 : sizeF3.native__3;
            // An auto-spaced page starts half its own spacing after the previous end, moved back
            // by half the fixed spacing if it is first and forward by half if it is last. The
            // 210/200 example gives offsets of 100 and 1310.
            if (this.autoSpacing) {
                float fFloatValue = (((Float) this.spacings.get(i2)).floatValue() / 2.0f) + f3;
                if (i2 == 0) {
                    fFloatValue -= spacing / 2.0f;
                } else if (i2 == this.pageCount - 1) {
                    fFloatValue += spacing / 2.0f;
                }
                this.pageOffsets.add(Float.valueOf(fFloatValue));
                f3 = (((Float) this.spacings.get(i2)).floatValue() / 2.0f) + f5 + fFloatValue;
            } else {
                // Pages sit back to back with the fixed spacing between them, so pages 1000 high
                // with spacing 10 start at 0, 1010 and 2020.
                this.pageOffsets.add(Float.valueOf(f3));
                f3 += f5 + spacing;
            }
            i2++;
        }
    }

    /**
     * Page extent along the scroll axis times zoom f; 0 for an index that does not resolve.
     */
    public final float getPageLength(float f, int i) {
        SizeF pageSize = getPageSize(i);
        return f * (this.vertical ? pageSize.public__3 : pageSize.native__3);
    }

    /**
     * resolvePage only guards the range; the offset itself is looked up by display index i.
     */
    public final float getPageOffset(float f, int i) {
        int iResolvePage = resolvePage(i);
        if (iResolvePage < 0) {
            return 0.0f;
        }
        return f * ((Float) this.pageOffsets.get(i)).floatValue();
    }

    /**
     * Returns -1 when i is outside userPages, when the mapped page is negative, or when i is not
     * below pageCount; without userPages, i passes through unchanged.
     */
    public final int resolvePage(int i) {
        int i2;
        int[] iArr = this.userPages;
        if (iArr != null) {
            if (i < 0 || i >= iArr.length) {
                return -1;
            }
            i2 = iArr[i];
        } else {
            i2 = i;
        }
        if (i2 < 0 || i >= this.pageCount) {
            return -1;
        }
        return i2;
    }

    /**
     * An out-of-range index returns a new zero size instead of throwing.
     */
    public final SizeF getPageSize(int i) {
        if (resolvePage(i) < 0) {
            return new SizeF(0.0f, 0.0f);
        }
        return (SizeF) this.scaledSizes.get(i);
    }

    /**
     * Vertical layouts use the calculator's primary size and horizontal ones its secondary size.
     */
    public final SizeF getFitSize() {
        return this.vertical ? this.scaledSize : this.fitSize;
    }

    /**
     * Counts the pages whose zoomed start, minus half their spacing, lies before f, then steps
     * back one, with a floor of 0. For offsets 0, 1010, 2020, spacing 10, zoom 1 and f = 1500, the
     * scan stops at the third page (2015), giving page 1.
     */
    public final int getPageAtOffset(float f, float f2) {
        int i = 0;
        for (int i2 = 0; i2 < this.pageCount; i2++) {
            float fFloatValue = f2 * ((Float) this.pageOffsets.get(i2)).floatValue();
            float fFloatValue2 = this.autoSpacing ? ((Float) this.spacings.get(i2)).floatValue() : this.spacing;
            float f3 = f2;
            if (fFloatValue - ((fFloatValue2 * f3) / 2.0f) >= f) {
                break;
            }
            i++;
            f2 = f3;
        }
        int i3 = i - 1;
        if (i3 >= 0) {
            return i3;
        }
        return 0;
    }
}
