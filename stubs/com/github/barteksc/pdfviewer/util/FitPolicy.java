// Stand-in for AndroidPdfViewer's util.FitPolicy (com.github.barteksc:android-pdf-viewer, which renders
// through Pdfium natives and is not runnable here).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
