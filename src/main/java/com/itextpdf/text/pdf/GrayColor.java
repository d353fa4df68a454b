package com.itextpdf.text.pdf;

/**
 * A class that represents a color with a gray-scale value.
 */

public final class GrayColor extends ExtendedColor {

    static {
        // Builds a black and a white instance on class load and keeps neither.
        new GrayColor(0.0f);
        new GrayColor(1.0f);
    }
    
    /** The actual grayscale value */
    public final float gray;
	
	/** Creates new GrayColor a black one */
	public GrayColor() {
        this(0 / 255f);
    }

    /**
     * Create a new object of this type.
     * @param gray a value between 0 and 1
     */
    public GrayColor(float gray) {
        super(1, gray, gray, gray);
        // equals and hashCode both use this normalized value, not the raw argument.
        this.gray = ExtendedColor.normalize(gray);
    }
    
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GrayColor && ((GrayColor)obj).gray == this.gray);
    }
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(gray);
    }

}
