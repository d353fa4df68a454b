/*
 * Builds a ShapeState for a shadow from five animatable values made by the binding's factories;
 * each is attached to the end node and forwards invalidation to the start node. buildFrameState
 * turns rotation and distance into offsets, scales blur, combines color with opacity, then maps
 * the state through the given matrix and the inverse of the end node's transform.
 */
package app.drawing;

import app.drawing.factories.OffsetFactory;
import app.drawing.factories.PathFactory;
import app.drawing.layers.PathNode;
import app.drawing.model.PdfPagesEditBinding;
import app.drawing.util.ShapeState;

import android.graphics.Color;
import android.graphics.Matrix;

import androidx.compose.ui.platform.e0_2;

/**
 * Holds the animated properties of a shadow and builds the {@link ShapeState}
 * (blur, offset and color) for each frame.
 */
public final class ShapeController implements Invalidatable {
    public final PathNode endNode;
    public final PathNode startNode;
    public final ShapePathNode pathLayer;
    public final AnimatableValue opacityLayer;
    public final AnimatableValue rotationLayer;
    public final AnimatableValue colorLayer;
    public final AnimatableValue strokeLayer;
    public Matrix matrix;

    public ShapeController(PathNode cp,
                          PathNode sp,
                          PdfPagesEditBinding pair) {
        this.startNode = cp;
        this.endNode = sp;

        // Each value is registered with this controller for invalidation and added as a transform
        // on the end node.
        this.pathLayer = (ShapePathNode) ((PathFactory) pair.pathFactory).create();
        this.pathLayer.setInvalidatable(this);
        sp.addTransform(this.pathLayer);

        this.opacityLayer = ((OffsetFactory) pair.opacityFactory).create();
        this.opacityLayer.setInvalidatable(this);
        sp.addTransform(this.opacityLayer);

        this.rotationLayer = ((OffsetFactory) pair.rotationFactory).create();
        this.rotationLayer.setInvalidatable(this);
        sp.addTransform(this.rotationLayer);

        this.colorLayer = ((OffsetFactory) pair.colorFactory).create();
        this.colorLayer.setInvalidatable(this);
        sp.addTransform(this.colorLayer);

        this.strokeLayer = ((OffsetFactory) pair.strokeFactory).create();
        this.strokeLayer.setInvalidatable(this);
        sp.addTransform(this.strokeLayer);
    }

    @Override
    public final void invalidate() {
        this.startNode.invalidate();
    }

    public final ShapeState buildFrameState(Matrix matrix, int pdfPageNumber) {
        // Degrees to radians: 90 becomes about 1.5708.
        float rotationRad = this.rotationLayer.getRotation() * (float) 0.017453292519943295;

        float depth = (float) this.colorLayer.getValue();

        // Calculate and set the final drop shadow offsets.
        double v = rotationRad;
        // dy uses cos(r + PI), which is -cos(r): rotation 0 with depth 10 gives dx 0 and dy -10,
        // and rotation 90 gives dx 10 and dy near 0.
        float dx = (float) Math.sin(v) * depth;
        float dy = (float) Math.cos(v + Math.PI) * depth;

        float blur = (float) this.strokeLayer.getValue();

        int color = (Integer) this.pathLayer.getValue();
        // The alpha is round(opacity * pdfPageNumber / 255): opacity 100 with pdfPageNumber 255
        // gives 100; the RGB comes from the path layer's color.
        int alpha = Color.argb(Math.round(((Float)this.opacityLayer.getValue()).floatValue() * pdfPageNumber / 255f), Color.red(color), Color.green(color), Color.blue(color));

        // Create and return the final ShapeState object.
        ShapeState result = new ShapeState();
        // The blur is scaled to a third: 30 becomes about 9.9.
        result.blur = blur * 0.330000f;
        result.dx = dx;
        result.dy = dy;
        result.color = alpha;
        result.shader = null;

        ShapeState goal = result;
        // Order matters: the given matrix maps the state first, then the inverse of the end node's
        // own transform.
        goal.transform(matrix);

        // Reused across frames; invert writes into it instead of allocating.
        if (this.matrix == null) this.matrix = new Matrix();

        // Undo the layer's own transform by applying its inverse.
        this.endNode.transform.getMatrix().invert(this.matrix);
        goal.transform(this.matrix);

        return result;
    }

    /**
     * The callback's value is multiplied by 2.55 before opacityLayer sees it, so 100 becomes 255.
     */
    public final void addLayer(e0_2 callbackProvider) {
        final ColorOpacityLayer guardedProvider = new ColorOpacityLayer(callbackProvider);
        this.opacityLayer.setProvider(guardedProvider);
    }
}
