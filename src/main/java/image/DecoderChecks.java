package image;

import android.graphics.ImageDecoder;

public abstract class DecoderChecks {
    /**
     * A null argument passes, because a null reference casts without error.
     */
    public static void checkSource(Object obj) {
        // Fails with a ClassCastException when the object is not a decoder source.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
