package app.scan.analysis;

import android.view.View;

import androidx.camera.view.PreviewView;

import app.pdf.miraclescan.ui.camera.GraphicOverlay;

/**
 * kind selects the branch. view must be a GraphicOverlay for kind 0 and a PreviewView otherwise,
 * or the cast throws ClassCastException.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    // 0 表示 view 为 GraphicOverlay，其余表示 PreviewView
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
            // Set on every layout change, including pure moves, unlike the preview branch.
            case 0: {
                ((GraphicOverlay)target).needsUpdate = true;
                return;
            }
            default: {
                PreviewView.ImplementationMode defaultMode = PreviewView.j;
                PreviewView previewView = (PreviewView)target;
                // 尺寸变化时重新处理预览
                if(right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    previewView.native__3();
                    this_.finally_.volatile__3();
                    previewView.getViewPort();
                }
            }
        }
    }
}
