/*
 * Produces one frame's path for a shape that morphs between a start and an end ShapeData. draw
 * blends the two vertex lists into a reused ShapeData, rounds qualifying corners once per
 * trimPaths keyframe, and converts the result into a reused Path. When the inherited provider is
 * set, draw instead returns the provider's goto__3 result, built from paths of the unblended start
 * and end shapes. Output objects live in fields and are overwritten on every call, so a returned
 * Path reflects only the latest frame.
 */
package app.drawing;

import app.drawing.content.Keyframe;
import app.drawing.curves.CurveVertex;
import app.drawing.frames.FrameContext;
import app.drawing.shapes.ShapeData;
import app.drawing.util.Logger;
import app.drawing.util.PathUtils;
import app.layout.guide.Interpolator2;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.compose.ui.platform.e0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Linearly interpolates between two shape keyframes to create a morphing animation effect.
 * Optionally rounds the corners of the interpolated shape using the entries of trimPaths.
 */
public final class MorphingShape extends ShapeBase {

    /**
     * Output shape reused across calls; its vertex list is resized in place to match the inputs
     * rather than reallocated.
     */
    public final ShapeData interpolatedShape = new ShapeData();
    /**
     * Start and end paths for the provider branch, created together on first use and only when a
     * provider is set.
     */
    public Path primaryPath;
    public Path secondaryPath;
    /**
     * Returned when no provider is set; the same instance is refilled on every call.
     */
    public final Path resultPath = new Path();
    /**
     * Keyframe entries whose animated value sets how far corners are rounded; null or empty means
     * no rounding.
     */
    public ArrayList trimPaths;

    public MorphingShape(List shapeKeyframes) {
        super(shapeKeyframes);
    }

    @Override
    public final Object draw(FrameContext rangeParams, float startFrame) {
        ShapeData shape1 = (ShapeData) rangeParams.startShape;
        ShapeData endShape = (ShapeData) rangeParams.endShape;
        ShapeData shape2 = endShape;
        // A missing end shape blends the start shape with itself; endShape keeps the null for the
        // provider branch below.
        if (shape2 == null) shape2 = shape1;

        ShapeData interpolatedShape = this.interpolatedShape;
        // Created lazily because the reused ShapeData may start without an initial point.
        if (interpolatedShape.initialPoint == null) interpolatedShape.initialPoint = new PointF();

        boolean closed = shape1.closed;
        // The result is closed when either input is closed; only open with open stays open.
        if (!closed && !shape2.closed) {
            closed = false;
        } else {
            closed = true;
        }
        interpolatedShape.closed = closed;

        ArrayList vertices1 = shape1.vertices;
        ArrayList vertices2 = shape2.vertices;

        // Mismatched counts are only logged; blending continues over the shorter list and drops
        // the longer list's extra vertices.
        if (vertices1.size() != vertices2.size()) {
            Logger.warn("Curves must have the same number of control points. Shape 1: " + vertices1.size() + "\tShape 2: " + vertices2.size());
        }

        int mLen = Math.min(vertices1.size(), vertices2.size());
        ArrayList interpolatedVertices = interpolatedShape.vertices;

        // Resize the pooled list to mLen: 3 pooled with mLen 5 appends two fresh vertices, 6
        // pooled with mLen 4 removes the last two.
        if (interpolatedVertices.size() < mLen) {
            int i = interpolatedVertices.size();

            while (i < mLen) {
                interpolatedVertices.add(new CurveVertex());
                ++i;
            }
        } else if (interpolatedVertices.size() > mLen) {
            int i = interpolatedVertices.size() - 1;

            while (i >= mLen) {
                interpolatedVertices.remove(interpolatedVertices.size() - 1);
                --i;
            }
        }

        PointF shape1InitialPoint = shape1.initialPoint;
        PointF shape2InitialPoint = shape2.initialPoint;
        // startFrame is the third argument to PathUtils.interpolate here and for every vertex
        // coordinate below.
        interpolatedShape.setInitialPoint(PathUtils.interpolate(shape1InitialPoint.x, shape2InitialPoint.x, startFrame), PathUtils.interpolate(shape1InitialPoint.y, shape2InitialPoint.y, startFrame));

        // Interpolate vertices
        for (int i = interpolatedVertices.size() - 1; i >= 0; --i) {

            // i is below mLen, so it is valid in both input lists; point and both handles are
            // written into the existing output vertex.
            CurveVertex vertex1 = (CurveVertex)vertices1.get(i);
            CurveVertex vertex2 = (CurveVertex)vertices2.get(i);
            PointF point1 = vertex1.point;
            PointF point2 = vertex2.point;
            CurveVertex pointTarget = (CurveVertex)interpolatedVertices.get(i);
            float pointX = PathUtils.interpolate(point1.x, point2.x, startFrame);
            float pointY = PathUtils.interpolate(point1.y, point2.y, startFrame);
            pointTarget.point.set(pointX, pointY);
            CurveVertex controlInTarget = (CurveVertex)interpolatedVertices.get(i);
            PointF controlIn1 = vertex1.controlIn;
            float controlInX = controlIn1.x;
            PointF controlIn2 = vertex2.controlIn;
            float interpolatedInX = PathUtils.interpolate(controlInX, controlIn2.x, startFrame);
            float interpolatedInY = PathUtils.interpolate(controlIn1.y, controlIn2.y, startFrame);
            controlInTarget.controlIn.set(interpolatedInX, interpolatedInY);
            CurveVertex controlOutTarget = (CurveVertex)interpolatedVertices.get(i);
            PointF controlOut1 = vertex1.controlOut;
            float controlOutX = controlOut1.x;
            PointF controlOut2 = vertex2.controlOut;
            float interpolatedOutX = PathUtils.interpolate(controlOutX, controlOut2.x, startFrame);
            float interpolatedOutY = PathUtils.interpolate(controlOut1.y, controlOut2.y, startFrame);
            controlOutTarget.controlOut.set(interpolatedOutX, interpolatedOutY);
        }

        List trimPaths = this.trimPaths;
        if (trimPaths != null) {
            // Entries run last to first, and each rounds the shape left by the previous pass,
            // because interpolatedShape is replaced at the end of the pass.
            for (int i = trimPaths.size() - 1; i >= 0; i--) {
                Keyframe keyframe = (Keyframe) this.trimPaths.get(i);
                ArrayList vertices = interpolatedShape.vertices;
                // Two or fewer vertices are left unrounded.
                if (vertices.size() <= 2) {
                    continue;
                }

                float trimPathFraction = ((Float) keyframe.animation.getValue()).floatValue();
                // A value of zero leaves the shape unchanged.
                if (trimPathFraction == 0) {
                    continue;
                }

                boolean shapeClosed = interpolatedShape.closed;

                // Count the vertices of the rounded shape: each rounded corner becomes two.
                int outputCount = 0;
                // This pass only counts output slots so the cached shape can be sized. A vertex
                // whose point equals both handles of the previous vertex, and that is not an open
                // shape's first or last vertex, takes two slots; every other vertex takes one. For
                // an open shape, index 0 compares against the start point instead. A closed
                // four-vertex shape where every vertex qualifies needs 8 slots.
                for (int j = vertices.size() - 1; j >= 0; j--) {
                    CurveVertex current = (CurveVertex) vertices.get(j);
                    CurveVertex previous = (CurveVertex) vertices.get(Keyframe.wrapIndex(j - 1, vertices.size()));
                    PointF corner;
                    if (j == 0 && !shapeClosed) {
                        corner = interpolatedShape.initialPoint;
                    } else {
                        corner = previous.controlOut;
                    }
                    PointF inPoint = j == 0 && !shapeClosed ? corner : previous.controlIn;
                    PointF point = current.point;
                    boolean isEndPoint = !interpolatedShape.closed && (j == 0 || j == vertices.size() - 1);
                    if (inPoint.equals(corner) && point.equals(corner) && !isEndPoint) {
                        outputCount += 2;
                    } else {
                        outputCount++;
                    }
                }

                ShapeData roundedShape = keyframe.shape;
                // The rounded shape is cached on the keyframe and rebuilt only when missing or
                // sized differently from outputCount; its placeholder start point and open flag
                // are overwritten just below.
                if (roundedShape == null || roundedShape.vertices.size() != outputCount) {
                    List newVertices = new ArrayList(outputCount);
                    for (int j = 0; j < outputCount; j++) {
                        newVertices.add(new CurveVertex());
                    }
                    keyframe.shape = new ShapeData(new PointF(0f, 0f), false, newVertices);
                }

                roundedShape = keyframe.shape;
                roundedShape.closed = shapeClosed;
                PointF initialPoint = interpolatedShape.initialPoint;
                roundedShape.setInitialPoint(initialPoint.x, initialPoint.y);
                ArrayList roundedVertices = roundedShape.vertices;
                boolean isClosed = interpolatedShape.closed;
                int outIndex = 0;

                // This pass uses the same test as the count, so outIndex ends equal to
                // outputCount.
                for (int j = 0; j < vertices.size(); j++) {
                    CurveVertex current = (CurveVertex) vertices.get(j);
                    CurveVertex previous = (CurveVertex) vertices.get(Keyframe.wrapIndex(j - 1, vertices.size()));
                    CurveVertex beforePrevious = (CurveVertex) vertices.get(Keyframe.wrapIndex(j - 2, vertices.size()));
                    PointF corner;
                    if (j == 0 && !isClosed) {
                        corner = interpolatedShape.initialPoint;
                    } else {
                        corner = previous.controlOut;
                    }

                    PointF inPoint;
                    if (j == 0 && !isClosed) {
                        inPoint = corner;
                    } else {
                        inPoint = previous.controlIn;
                    }

                    PointF point = current.point;
                    PointF beforeOut = beforePrevious.controlOut;
                    boolean isEndPoint = !interpolatedShape.closed && (j == 0 || j == vertices.size() - 1);

                    // A rounded corner fills two slots. The slot before gets both handles at the
                    // start point, this slot takes the two pulled-in control points and the end
                    // point, and the next slot's point is the end point.
                    if (inPoint.equals(corner) && point.equals(corner) && !isEndPoint) {
                        float x = corner.x;
                        float dx1 = x - beforeOut.x;
                        float y = corner.y;
                        float dy1 = y - beforeOut.y;
                        PointF nextOut = current.controlOut;
                        float dx2 = nextOut.x - x;
                        float dy2 = nextOut.y - y;
                        // A zero distance with a positive value makes the division below Infinity,
                        // which the min caps at 0.5.
                        float dist1 = (float) Math.hypot(dx1, dy1);
                        float dist2 = (float) Math.hypot(dx2, dy2);
                        // The value becomes a fraction of each neighbour distance, capped at half:
                        // value 4 over distance 10 gives 0.4, and over distance 5 gives 0.8,
                        // capped to 0.5.
                        float fraction1 = Math.min(trimPathFraction / dist1, 0.5f);
                        float fraction2 = Math.min(trimPathFraction / dist2, 0.5f);
                        float cornerX = corner.x;
                        float startX = Interpolator2.lerp(beforeOut.x, cornerX, fraction1, cornerX);
                        float cornerY = corner.y;
                        float startY = Interpolator2.lerp(beforeOut.y, cornerY, fraction1, cornerY);
                        float endX = Interpolator2.lerp(nextOut.x, cornerX, fraction2, cornerX);
                        float endY = Interpolator2.lerp(nextOut.y, cornerY, fraction2, cornerY);
                        // Each control point moves 0.5519 of the way from its start or end point
                        // toward the corner: start x 10 and corner x 0 give 10 - 10 * 0.5519 =
                        // 4.481.
                        float control1X = startX - (startX - cornerX) * 0.5519f;
                        float control1Y = startY - (startY - cornerY) * 0.5519f;
                        float control2X = endX - (endX - cornerX) * 0.5519f;
                        float control2Y = endY - (endY - cornerY) * 0.5519f;
                        CurveVertex previousOut = (CurveVertex) roundedVertices.get(Keyframe.wrapIndex(outIndex - 1, roundedVertices.size()));
                        CurveVertex currentOut = (CurveVertex) roundedVertices.get(outIndex);
                        previousOut.controlIn.set(startX, startY);
                        previousOut.controlOut.set(startX, startY);
                        // When the first vertex is rounded, the output starts at the rounded start
                        // point instead of the copied initial point.
                        if (j == 0) {
                            roundedShape.setInitialPoint(startX, startY);
                        }

                        currentOut.point.set(control1X, control1Y);
                        // outIndex + 1 exists because the counting pass reserved two slots for
                        // this corner.
                        CurveVertex nextOutVertex = (CurveVertex) roundedVertices.get(outIndex + 1);
                        currentOut.controlIn.set(control2X, control2Y);
                        currentOut.controlOut.set(endX, endY);
                        nextOutVertex.point.set(endX, endY);
                        outIndex += 2;
                    } else {
                        // An unrounded vertex copies the previous vertex's handles onto the
                        // previous slot and the current point into this slot.
                        CurveVertex previousOut = (CurveVertex) roundedVertices.get(Keyframe.wrapIndex(outIndex - 1, roundedVertices.size()));
                        CurveVertex currentOut = (CurveVertex) roundedVertices.get(outIndex);
                        PointF previousIn = previous.controlIn;
                        previousOut.controlIn.set(previousIn.x, previousIn.y);
                        PointF previousControlOut = previous.controlOut;
                        previousOut.controlOut.set(previousControlOut.x, previousControlOut.y);
                        PointF currentPoint = current.point;
                        currentOut.point.set(currentPoint.x, currentPoint.y);
                        ++outIndex;
                    }
                }

                // Later entries and the conversion use the rounded shape, while the pooled blended
                // shape stays unrounded for the next call.
                interpolatedShape = roundedShape;
            }
        }

        // Converted even when a provider is set, so resultPath always holds the latest output
        // shape.
        PathUtils.convertToPath(interpolatedShape, this.resultPath);

        if (this.provider == null) {
            return this.resultPath;
        } else {
            if (this.primaryPath == null) {
                this.primaryPath = new Path();
                this.secondaryPath = new Path();
            }

            // The provider gets paths of the original start and end shapes, not the blended or
            // rounded one.
            PathUtils.convertToPath(shape1, this.primaryPath);
            if (endShape != null) {
                PathUtils.convertToPath(endShape, this.secondaryPath);
            }

            e0_2 provider = this.provider;
            float frame = rangeParams.frame;
            float alpha = rangeParams.alpha;
            Path startPath = this.primaryPath;
            Path endPath;
            if (endShape == null) {
                endPath = startPath;
            } else {
                endPath = this.secondaryPath;
            }

            // The fraction and opacity come from ShapeBase state and go to the provider with the
            // frame range values; its result is returned in place of a Path.
            float fraction = getInterpolatedFraction();
            float opacity = this.opacity;
            return provider.goto__3(frame, alpha, startPath, endPath, startFrame, fraction, opacity);
        }
    }

    @Override
    public final boolean hasTrimPaths() {
        List trimPaths = this.trimPaths;
        return trimPaths != null && !trimPaths.isEmpty();
    }
}
