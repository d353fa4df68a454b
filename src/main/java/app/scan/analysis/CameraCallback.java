/*
 * Contract for camera frame analysis: bindOverlay receives an ImageProxy frame together with the
 * GraphicOverlay to use for it, and stop ends processing.
 */
package app.scan.analysis;

import androidx.camera.core.ImageProxy;

import app.pdf.miraclescan.ui.camera.GraphicOverlay;

public interface CameraCallback {
    /**
     * 使用给定的叠加层处理一次输入。
     */
    void bindOverlay(ImageProxy frame, GraphicOverlay overlay);

    /**
     * 停止处理。
     */
    void stop();
}
