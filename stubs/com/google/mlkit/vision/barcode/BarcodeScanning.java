package com.google.mlkit.vision.barcode;

/** Stand-in for ML Kit's BarcodeScanning: gives a scanner that decodes with ZXing. */
public class BarcodeScanning {
    private BarcodeScanning() {}

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
