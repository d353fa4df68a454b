package com.bumptech.glide;

import android.app.Activity;
import android.content.Intent;

import app.pdf.miraclescan.data.room.pdf.PDFEntity;
import app.pdf.miraclescan.ui.merge.MergeSortActivity;
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** The app's hidden-string reader: gives back the bytes it is handed as text, unchanged. */
public final class return__2 {
    private return__2() {}

    public static String instanceof__3(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** Opens the PDF with the given id in the preview screen. */
    public static void r(Activity activity, long pdfId) {
        Intent intent = new Intent(activity, PreviewPdfActivity.class);
        intent.putExtra(instanceof__3(new byte[]{}, new byte[]{}), pdfId);
        activity.startActivityForResult(intent, 24091408);
    }

    /** Opens the merge order screen with the PDFs to merge. */
    public static void s(Activity activity, ArrayList<PDFEntity> pdfs) {
        Intent intent = new Intent(activity, MergeSortActivity.class);
        intent.putParcelableArrayListExtra(instanceof__3(new byte[]{}, new byte[]{}), pdfs);
        activity.startActivityForResult(intent, 24091412);
    }
}
