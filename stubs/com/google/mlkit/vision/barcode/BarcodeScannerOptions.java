package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

/** Stand-in for ML Kit's BarcodeScannerOptions: the formats to look for (Barcode.FORMAT_*). */
public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /** The formats to look for, OR-ed together; Barcode.FORMAT_ALL_FORMATS (0) for all. */
    public int getFormats() {
        return formats;
    }

    public static class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int all = format;
            for (int more : moreFormats) {
                all |= more;
            }
            formats = all;
            return this;
        }

        /** In ML Kit this also reports codes it could not fully decode; ZXing reports decoded codes only. */
        public Builder enableAllPotentialBarcodes() {
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
