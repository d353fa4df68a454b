package app.dialog;

import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.reader.AiProcessingBinding;

/**
 * Stops the image's animation when the dialog is dismissed.
 */
public final class ImageClearOnDismissListener implements DialogInterface.OnDismissListener {

    public final AiProcessingBinding binding;

    public ImageClearOnDismissListener(AiProcessingBinding binding) {
        this.binding = binding;
    }

    /**
     * binding.view must be an AppCompatImageView. Otherwise the cast throws ClassCastException on
     * every dismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        ((AppCompatImageView) binding.view).clearAnimation();
    }
}
