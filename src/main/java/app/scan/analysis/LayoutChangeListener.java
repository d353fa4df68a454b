package app.scan.analysis;

import android.view.View;

import app.pdf.miraclescan.ui.camera.GraphicOverlay;

/**
 * kind selects the branch. view must be a GraphicOverlay for kind 0, or the cast throws
 * ClassCastException; other kinds do nothing.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    // 0 表示 view 为 GraphicOverlay
    public final int kind;
    public final View view; // 适用于不同类型

    public LayoutChangeListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View target = this.view;
        switch(this.kind) {
            // Set on every layout change, including pure moves.
            case 0: {
                ((GraphicOverlay)target).needsUpdate = true;
                return;
            }
            default: {
            }
        }
    }
}
