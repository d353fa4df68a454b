/*
 * Maps integer coordinates to scaled floats using per-axis offset, extent and scale fields. It
 * also keeps a node list whose null entries are reused as free slots. transformX scales linearly;
 * transformY flips the axis so that larger inputs give smaller outputs. copyFrom copies every
 * field from another instance, so the two then share the same list, stack and node objects.
 */
package app.animation.model;

import interpolation.Interpolator2;

import java.util.ArrayList;
import java.util.Stack;

public final class Keyframe {
    public int baseTime;
    public int duration;
    public int extentX;
    public int extentY;
    public Stack freeSlots;
    public com.itextpdf.text.native__2 interpolator;
    public Interpolator2 maxValue;
    public LeafNode nilAnchor;
    public ArrayList nilTail;
    public Segment offset;
    public int offsetX;
    public int offsetY;
    public float scaleX;
    public float scaleY;
    public com.itextpdf.text.native__2 secondaryInterpolator;
    public NilNode segment;
    public int span;
    public int startTime;

    public final float transformY(int i) {
        // Computed in float, so an extentY of 0 gives Infinity or NaN instead of throwing.
        // Example: offsetY 10, extentY 100, scaleY 2, i 60 gives (1 - 50/100) * 2 = 1.0, and i 10
        // gives 2.0.
        return (1.0F - ((float) i - offsetY) / extentY) * scaleY;
    }

    // Reuses the first empty slot before appending.
    public final void addNode(Node node) {
        // A linear scan, so each add costs time in proportion to the list length.
        for (int i = 0; i < nilTail.size(); i++) {
            if (nilTail.get(i) == null) {
                nilTail.set(i, node);
                return;
            }
        }
        nilTail.add(node);
    }

    public final void copyFrom(Keyframe other) {
        // These are reference copies, not clones, so changes made through either instance show in
        // both.
        freeSlots = other.freeSlots;
        nilTail = other.nilTail;
        maxValue = other.maxValue;
        nilAnchor = other.nilAnchor;
        segment = other.segment;
        offset = other.offset;
        secondaryInterpolator = other.secondaryInterpolator;
        interpolator = other.interpolator;
        baseTime = other.baseTime;
        span = other.span;
        duration = other.duration;
        startTime = other.startTime;
        offsetX = other.offsetX;
        offsetY = other.offsetY;
        extentX = other.extentX;
        extentY = other.extentY;
        scaleX = other.scaleX;
        scaleY = other.scaleY;
    }

    public final float transformX(int i) {
        // Example: offsetX 10, scaleX 2, extentX 100, i 60 gives 50 * 2 / 100 = 1.0; an extentX of
        // 0 yields Infinity or NaN.
        return ((float) i - offsetX) * scaleX / extentX;
    }
}
