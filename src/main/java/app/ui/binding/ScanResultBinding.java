/*
 * Holds the views of a screen built around a camera frame, a crop view and a graphic overlay,
 * along with rotate, flash, close and gallery buttons, a toolbar with a title, a thumbnail, a
 * preview frame, a shutter panel and a dimmer view. No lookup code lives here, so the caller
 * resolves all thirteen child views and passes them in with the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pdf.miraclescan.ui.camera.GraphicOverlay;
import app.pdf.miraclescan.widget.crop.CropImageView;
import app.pdf.miraclescan.widget.round.RoundRecImageView;

public final class ScanResultBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView rotateButton;

    public final AppCompatImageView flashButton;

    public final ConstraintLayout toolbar;

    public final AppCompatTextView titleText;

    public final RoundRecImageView thumbnail;

    public final FrameLayout previewContainer;

    public final CropImageView cropView;

    public final View shutterPanel;

    public final AppCompatImageView closeButton;

    public final GraphicOverlay overlay;

    public final FrameLayout cameraContainer;

    public final View dimmer;

    public final AppCompatImageView galleryButton;

    /**
     * Each parameter goes to the field in the same position, and none is checked. Passing views in
     * a different order silently swaps fields of the same type, such as the four
     * AppCompatImageView buttons.
     */
    public ScanResultBinding(ConstraintLayout rootView,
                             AppCompatImageView rotateButton,
                             AppCompatImageView flashButton,
                             ConstraintLayout toolbar,
                             AppCompatTextView titleText,
                             RoundRecImageView thumbnail,
                             FrameLayout previewContainer,
                             CropImageView cropView,
                             View shutterPanel,
                             AppCompatImageView closeButton,
                             GraphicOverlay overlay,
                             FrameLayout cameraContainer,
                             View dimmer,
                             AppCompatImageView galleryButton) {
        this.root = rootView;
        this.rotateButton = rotateButton;
        this.flashButton = flashButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.previewContainer = previewContainer;
        this.cropView = cropView;
        this.shutterPanel = shutterPanel;
        this.closeButton = closeButton;
        this.overlay = overlay;
        this.cameraContainer = cameraContainer;
        this.dimmer = dimmer;
        this.galleryButton = galleryButton;
    }

    /**
     * Returns the root passed to the constructor, which is the view a caller attaches or sets as
     * content.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

}
