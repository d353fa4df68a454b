package app.scan.analysis;

import app.pdf.miraclescan.ui.camera.GraphicOverlay;

import import_.l;

/**
 * Frame handler tied to a GraphicOverlay; stop ends processing.
 */
public interface CameraCallback {
    /**
     * 使用给定的叠加层处理一次输入。
     */
    void bindOverlay(l frame, GraphicOverlay overlay);

    /**
     * 停止处理。
     */
    void stop();
}
