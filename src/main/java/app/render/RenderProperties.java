/*
 * Keeps a graphics layer's properties in one RenderNode. Each setter stores its value in a field
 * and then pushes it to the node, so most getters answer from fields rather than reading the node
 * back. Drawing records into the node: it swaps the recording canvas into the shared paint slot,
 * runs the draw action against the canvas holder, and then restores the old canvas. Clipping is
 * derived from two inputs and written to the node only when the result changes, and layer-type
 * resets go through applyLayerState.
 */
package app.render;

import app.action.DrawAction;
import app.canvas.CanvasHolder;
import app.layout.HandlerHolder;
import app.extras.ExtrasReader;
import app.geometry.ClipUtils;
import app.graphics.CanvasSlot;
import app.graphics.ColorUtils;
import app.graphics.Limits;
import app.graphics.OutlineHolder;
import app.graphics.PaintHolder;
import app.graphics.RenderCommand;
import app.graphics.RenderLookup;
import app.graphics.RenderNodeOps;
import app.graphics.Renderable;
import app.state.SelectPdfLauncher;
import app.unit.Constraints;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

import androidx.compose.ui.unit.LayoutDirection;

public final class RenderProperties implements RenderPropertiesApi {
    public float rotationZ;
    public float alphaValue;
    /**
     * Last value sent to RenderNodeFactory.setClipToBounds, which lets updateClipping skip
     * repeated calls.
     */
    public boolean clipApplied;
    public boolean clipOutline;
    /**
     * Written by setClipBounds and returned by getClipBounds.
     */
    public long clipId;
    /**
     * Last value sent to RenderNodeOps.setClipToBounds; it plays the same role as clipApplied.
     */
    public boolean clipped;
    public final CanvasHolder canvasHolder;
    /**
     * Set from the packed size in setPosition and handed to the handler on each draw.
     */
    public long displayId;
    public float elevation;
    public boolean hasOutline;
    public final PaintHolder layerPaint;
    public int layerType;
    /**
     * Allocated on the first getMatrix call and reused afterwards.
     */
    public Matrix matrix;
    /**
     * Written by setClipId, not setClipBounds, and returned by getOutlineId.
     */
    public long outlineId;
    public OutlineHolder outlineProvider;
    public float pivotX;
    public float pivotY;
    public final RenderNode renderNode;
    /**
     * Final and always 3, so the saveCount check in setLayerType always passes.
     */
    public final int saveCount;
    public float rotationX;
    public float rotationY;
    public float scaleX;
    public float translationX;
    public float translationY;

    public RenderProperties() {
        PaintHolder paintHolder = new PaintHolder();
        CanvasHolder canvasHolder = new CanvasHolder();
        this.layerPaint = paintHolder;
        this.canvasHolder = canvasHolder;
        // The node must exist before RenderNodeOps.init and applyLayerState run, since both act on
        // this field.
        this.renderNode = RenderNodeFactory.newGraphicsLayerNode();
        this.displayId = 0L;
        RenderNodeOps.init(this.renderNode);
        // Layer type 0 takes the default branch, which resets transform and rotation.
        applyLayerState(this.renderNode, 0);
        // Alpha 1, pivots 1 and elevation 8 are stored only in fields; none of them is pushed to
        // the node until its setter runs.
        this.alphaValue = 1.0f;
        this.saveCount = 3;
        this.pivotX = 1.0f;
        this.pivotY = 1.0f;
        this.outlineId = Limits.DEFAULT;
        this.clipId = Limits.DEFAULT;
        this.elevation = 8.0f;
        this.layerType = 0;
    }

    /**
     * Maps a layer type to the parts of the node that get reset. Type 1 resets clip and rotation,
     * type 2 resets transform and layout, and any other value, such as 0, resets transform and
     * rotation.
     */
    public static void applyLayerState(RenderNode node, int i) {
        if (i != 1) {
            if (i != 2) {
                RenderNodeOps.resetTransform(node);
                RenderNodeOps.resetRotation(node);
                return;
            } else {
                RenderNodeOps.resetTransform(node);
                RenderNodeOps.resetLayout(node);
                return;
            }
        }
        RenderNodeOps.resetClip(node);
        RenderNodeOps.resetRotation(node);
    }

    @Override
    public final int getLayerType() {
        return this.layerType;
    }

    @Override
    public final float getRotationYValue() {
        return this.rotationY;
    }

    @Override
    public final boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final void setSpotShadowColor(long j) {
        // If SelectPdfLauncher.isSet accepts the packed long, the node's paint is reset; otherwise
        // ClipUtils splits the long into a rect and an offset, which are applied as clip bounds.
        if (SelectPdfLauncher.isSet(j)) {
            RenderNodeOps.resetPaint(this.renderNode);
        } else {
            RenderNodeOps.setClipBounds(this.renderNode, ClipUtils.toRect(j));
            RenderNodeOps.setClipOffset(this.renderNode, ClipUtils.toOffset(j));
        }
    }

    @Override
    public final float getRotationY() {
        return this.pivotX;
    }

    @Override
    public final void setOutlineProvider(OutlineHolder outlineHolder) {
        this.outlineProvider = outlineHolder;
        // The field is always stored, but the node receives the outline only on API 31 and later;
        // on older versions getOutlineProvider still returns it.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderNodeClipper.INSTANCE.clip(this.renderNode, outlineHolder);
        }
    }

    @Override
    public final void setOutline(Outline outline, long j) {
        RenderNodeOps.setOutline(this.renderNode, outline);
        // Any non-null outline counts as present, and updateClipping then recomputes both clip
        // flags.
        this.hasOutline = outline != null;
        updateClipping();
    }

    @Override
    public final void setClipOutline(boolean z) {
        this.clipOutline = z;
        updateClipping();
    }

    @Override
    public final void setAlpha(float f) {
        this.alphaValue = f;
        RenderNodeOps.setAlpha(this.renderNode, f);
    }

    @Override
    public final void draw(Constraints constraints, LayoutDirection layoutDirection, PdfStructure pdfStructure, DrawAction drawAction) {
        CanvasHolder canvasHolder = this.canvasHolder;
        RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        try {
            PaintHolder paintHolder = this.layerPaint;
            CanvasSlot slot = paintHolder.slot;
            // The previous canvas is saved first so it can be put back after the action returns.
            Canvas canvas = slot.canvas;
            slot.canvas = recordingCanvas;
            HandlerHolder handlerHolder = canvasHolder.handler;
            handlerHolder.setFrame(constraints);
            handlerHolder.setLayoutDirection(layoutDirection);
            handlerHolder.structure = pdfStructure;
            handlerHolder.setDisplayId(this.displayId);
            handlerHolder.setSlot(slot);
            drawAction.invoke(canvasHolder);
            paintHolder.slot.canvas = canvas;
        } finally {
            this.renderNode.endRecording();
        }
    }

    @Override
    public final void setRotationY(float f) {
        this.rotationY = f;
        RenderNodeOps.setRotationY(this.renderNode, f);
    }

    @Override
    public final void setTranslationY(float f) {
        this.translationY = f;
        RenderNodeFactory.setTranslationY(this.renderNode, f);
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final Renderable getOutlineProvider() {
        return this.outlineProvider;
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    /**
     * Stores the value in outlineId and sets the node's ambient shadow color from
     * ColorUtils.toColor of the same long.
     */
    @Override
    public final void setClipId(long j) {
        this.outlineId = j;
        RenderNodeFactory.setAmbientShadowColor(this.renderNode, ColorUtils.toColor(j));
    }

    @Override
    public final void setPosition(int i, int i2, long j) {
        int i3 = i + ((int) (j >> 32));
        int i4 = i2 + ((int) (j & 4294967295L));
        RenderNodeFactory.setPosition(this.renderNode, i, i2, i3, i4);
        this.displayId = ExtrasReader.readId(j);
    }

    @Override
    public final void drawWith(RenderCommand renderCommand) {
        // RenderLookup.find maps the command to an object that draws this node's recorded content.
        RenderLookup.find(renderCommand).drawRenderNode(this.renderNode);
    }

    @Override
    public final long getOutlineId() {
        return this.outlineId;
    }

    @Override
    public final float getAlphaValue() {
        return this.alphaValue;
    }

    @Override
    public final void setElevation(float f) {
        this.elevation = f;
        RenderNodeOps.setElevation(this.renderNode, f);
    }

    @Override
    public final void setPivotY(float f) {
        this.pivotY = f;
        RenderNodeOps.setPivotY(this.renderNode, f);
    }

    @Override
    public final float getRotationX() {
        return this.rotationX;
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final void setRotationX(float f) {
        this.rotationX = f;
        this.renderNode.setRotationX(f);
    }

    @Override
    public final void setRotationZ(float f) {
        this.rotationZ = f;
        RenderNodeFactory.setRotationZ(this.renderNode, f);
    }

    @Override
    public final void setPivotX(float f) {
        this.pivotX = f;
        RenderNodeOps.setPivotX(this.renderNode, f);
    }

    @Override
    public final float getPivotY() {
        return this.pivotY;
    }

    @Override
    public final void setLayerType(int i) {
        this.layerType = i;
        if (i != 1 && this.saveCount == 3 && this.outlineProvider == null) {
            applyLayerState(this.renderNode, i);
        } else {
            applyLayerState(this.renderNode, 1);
        }
    }

    @Override
    public final Matrix getMatrix() {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final int getSaveCount() {
        return this.saveCount;
    }

    @Override
    public final void setClipBounds(long j) {
        this.clipId = j;
        RenderNodeFactory.setSpotShadowColor(this.renderNode, ColorUtils.toColor(j));
    }

    @Override
    public final long getClipBounds() {
        return this.clipId;
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        RenderNodeOps.setScaleX(this.renderNode, f);
    }

    @Override
    public final void setTranslationX(float f) {
        this.translationX = f;
        RenderNodeFactory.setTranslationX(this.renderNode, f);
    }

    /**
     * Derives two exclusive flags from clipOutline and hasOutline. The first is true when clipping
     * is requested and no outline exists; the second is true when both are set. Each flag reaches
     * the node only when it changes. Example: clipOutline true with hasOutline false sets
     * clipApplied true and clipped false.
     */
    public final void updateClipping() {
        boolean z = this.clipOutline;
        boolean z2 = false;
        boolean z3 = z && !this.hasOutline;
        if (z && this.hasOutline) {
            z2 = true;
        }
        if (z3 != this.clipApplied) {
            this.clipApplied = z3;
            RenderNodeFactory.setClipToBounds(this.renderNode, z3);
        }
        if (z2 != this.clipped) {
            this.clipped = z2;
            RenderNodeOps.setClipToBounds(this.renderNode, z2);
        }
    }
}
