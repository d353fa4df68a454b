/*
 * Contract for a layer's property store, implemented by RenderProperties. It declares setters and
 * matching getters for transform, alpha, elevation, clip and outline values, plus calls to record,
 * draw and discard the layer's content.
 */
package app.render;

import app.action.DrawAction;
import app.graphics.OutlineHolder;
import app.graphics.RenderCommand;
import app.graphics.Renderable;
import app.unit.Constraints;

import android.graphics.Matrix;
import android.graphics.Outline;

import androidx.compose.ui.unit.LayoutDirection;

public interface RenderPropertiesApi {
    /**
     * As an interface field it is implicitly public static final, so all implementers share the
     * one singleton.
     */
    RenderPropertyConstants constants = RenderPropertyConstants.INSTANCE;

    int getLayerType();

    float getRotationYValue();

    /**
     * The default reports that content is always present; RenderProperties overrides it to ask its
     * node instead.
     */
    default boolean hasDisplayList() {
        return true;
    }

    void setSpotShadowColor(long j);

    float getRotationY();

    void setOutlineProvider(OutlineHolder outlineHolder);

    void setOutline(Outline outline, long j);

    void setClipOutline(boolean z);

    void setAlpha(float f);

    /**
     * Implementations record content by running the action with the given constraints, direction
     * and structure.
     */
    void draw(Constraints constraints, LayoutDirection layoutDirection, PdfStructure pdfStructure, DrawAction drawAction);

    void setRotationY(float f);

    void setTranslationY(float f);

    float getScaleX();

    void discardDisplayList();

    float getTranslationX();

    Renderable getOutlineProvider();

    float getElevation();

    void setClipId(long j);

    /**
     * The long packs width in its high 32 bits and height in its low 32 bits, as RenderProperties
     * unpacks it.
     */
    void setPosition(int i, int i2, long j);

    void drawWith(RenderCommand renderCommand);

    long getOutlineId();

    float getAlphaValue();

    void setElevation(float f);

    void setPivotY(float f);

    float getRotationX();

    float getTranslationY();

    void setRotationX(float f);

    void setRotationZ(float f);

    void setPivotX(float f);

    float getPivotY();

    /**
     * Type 1 and other values choose different reset paths in RenderProperties.applyLayerState.
     */
    void setLayerType(int i);

    Matrix getMatrix();

    float getRotationZ();

    int getSaveCount();

    void setClipBounds(long j);

    long getClipBounds();

    void setScaleX(float f);

    void setTranslationX(float f);
}
