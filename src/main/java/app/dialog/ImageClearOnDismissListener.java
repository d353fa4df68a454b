/*
 * On dismissal, reaches through the binding held since construction to the dialog icon background
 * view.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatImageView;

import app.pdf.miraclescan.databinding.DialogAiProcessingBinding;

/**
 * Stops the image's animation when the dialog is dismissed.
 */
public final class ImageClearOnDismissListener implements DialogInterface.OnDismissListener {

    public final DialogAiProcessingBinding binding;

    public ImageClearOnDismissListener(DialogAiProcessingBinding binding) {
        this.binding = binding;
    }

    /**
     * The view is cast to AppCompatImageView, so any other view type there throws
     * ClassCastException.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        ((AppCompatImageView) binding.getDialogIconBg()).clearAnimation();
    }
}
