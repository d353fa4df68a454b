/*
 * Positions a zero-thickness guideline inside its parent container for the constraint solver.
 * Orientation 1 makes it vertical on its left anchor; any other value makes it horizontal on its
 * top anchor. Its position comes from guideBegin, else guideEnd, else guidePercent, with -1
 * meaning unset. updateSolverRows turns that choice, or a fixed value set through setGuideValue,
 * into solver rows. applyToSolver later reads the solved value back into x or y.
 */
package app.layout.guide;

import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;
import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

import java.util.HashMap;

import solver.ArrayRow;
import solver.LinearSystem;
import solver.SolverVariable;

public final class Guideline extends ConstraintWidget {
    public int guideBegin;
    public int guideEnd;
    public float guidePercent;
    public boolean dirty;
    public int orientation;
    public ConstraintAnchor anchor;

    /**
     * The three position settings start at -1, meaning unset. Every slot of listAnchors points at
     * the one anchor, so lookups by any side resolve to it.
     */
    public Guideline() {
        this.guidePercent = -1.0f;
        this.guideBegin = -1;
        this.guideEnd = -1;
        this.anchor = this.topAnchor;
        this.orientation = 0;
        this.anchors.clear();
        this.anchors.add(this.anchor);
        final int length = this.listAnchors.length;
        for (int i = 0; i < length; ++i) {
            this.listAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void copy(final ConstraintWidget constraintWidget, final HashMap hashMap) {
        super.copy(constraintWidget, hashMap);
        final Guideline guideline = (Guideline) constraintWidget;
        this.guidePercent = guideline.guidePercent;
        this.guideBegin = guideline.guideBegin;
        this.guideEnd = guideline.guideEnd;
        // Goes through setOrientation so the anchor and both anchor lists follow the copied
        // orientation, not only the field.
        this.setOrientation(guideline.orientation);
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final boolean needsUpdate() {
        // Reports the dirty flag, which setGuideValue sets and updateSolverRows clears.
        return this.dirty;
    }

    @Override
    public final void applyToSolver(final LinearSystem system, final boolean b) {
        // Without a parent there is nothing to span, so x, y and size keep their previous values.
        if (this.parent == null) {
            return;
        }
        final ConstraintAnchor anchor = this.anchor;
        system.getClass();
        final int value = LinearSystem.getObjectVariableValue(anchor);
        // A vertical guide takes the solved value as x, with zero width and the parent's full
        // height; a value of 120 gives x 120 and y 0. The horizontal case mirrors this on y.
        if (this.orientation == 1) {
            this.x = value;
            this.y = 0;
            this.setHeight(this.parent.getHeight());
            this.setWidth(0);
        } else {
            this.x = 0;
            this.y = value;
            this.setWidth(this.parent.getWidth());
            this.setHeight(0);
        }
    }

    /**
     * A fixed value marks the guide dirty, so the next updateSolverRows pins it to this value
     * instead of applying begin, end or percent.
     */
    public final void setGuideValue(final int value) {
        this.anchor.setFinalValue(value);
        this.dirty = true;
    }

    @Override
    public final boolean isDirty() {
        return this.dirty;
    }

    public final void setOrientation(final int orientation) {
        // The same orientation returns early and keeps the current anchor. Otherwise the anchor
        // switches and both anchor lists are rebuilt around it.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.anchors.clear();
        if (this.orientation == 1) {
            this.anchor = this.leftAnchor;
        } else {
            this.anchor = this.topAnchor;
        }
        this.anchors.add(this.anchor);
        final ConstraintAnchor[] listAnchors = this.listAnchors;
        for (int length = listAnchors.length, i = 0; i < length; ++i) {
            listAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void updateSolverRows(final LinearSystem system, final boolean b) {
        final ConstraintWidgetContainer container = (ConstraintWidgetContainer) this.parent;
        if (container == null) {
            return;
        }
        // Bounds default to the parent's left and right edges, and n is set when the parent wraps
        // its content horizontally. When n is set, inequalities are added that keep the guide
        // between the bounds.
        ConstraintAnchor anchor = container.getAnchor(ConstraintAnchor$Type.LEFT);
        ConstraintAnchor anchor2 = container.getAnchor(ConstraintAnchor$Type.RIGHT);
        final ConstraintWidget parent = this.parent;
        int n;
        if (parent != null && parent.dimensionBehaviors[0] == ConstraintWidget$DimensionBehaviour.WRAP_CONTENT) {
            n = 1;
        } else {
            n = 0;
        }
        // With orientation 0 the guideline is bounded by the parent's top and bottom
        if (this.orientation == 0) {
            anchor = container.getAnchor(ConstraintAnchor$Type.TOP);
            anchor2 = container.getAnchor(ConstraintAnchor$Type.BOTTOM);
            final ConstraintWidget owner = this.parent;
            if (owner != null && owner.dimensionBehaviors[1] == ConstraintWidget$DimensionBehaviour.WRAP_CONTENT) {
                n = 1;
            }
            else {
                n = 0;
            }
        }
        // Applies only when the anchor holds a final value. The guide is set equal to that value,
        // dirty is cleared, and the method returns before the begin, end and percent rules run. If
        // the guide is dirty but has no final value, the method falls through and dirty stays set.
        if (this.dirty) {
            final ConstraintAnchor anchor3 = this.anchor;
            if (anchor3.hasFinalValue) {
                final SolverVariable objectVariable = system.createObjectVariable(anchor3);
                system.addEquality(objectVariable, this.anchor.getFinalValue());
                // In this branch, a begin guide under a wrapping parent only gets an upper bound,
                // while an end guide gets both bounds.
                if (this.guideBegin != -1) {
                    if (n != 0) {
                        system.addGreaterThan(system.createObjectVariable(anchor2), objectVariable, 0, 5);
                    }
                } else if (this.guideEnd != -1 && n != 0) {
                    final SolverVariable objectVariable2 = system.createObjectVariable(anchor2);
                    system.addGreaterThan(objectVariable, system.createObjectVariable(anchor), 0, 5);
                    system.addGreaterThan(objectVariable2, objectVariable, 0, 5);
                }
                this.dirty = false;
                return;
            }
        }
        if (this.guideBegin != -1) {
            final SolverVariable objectVariable3 = system.createObjectVariable(this.anchor);
            final SolverVariable objectVariable4 = system.createObjectVariable(anchor);
            // Begin places the guide at the start bound plus guideBegin; a top bound at 0 with
            // guideBegin 40 puts it at 40.
            system.addEquality(objectVariable3, objectVariable4, this.guideBegin, 8);
            if (n != 0) {
                system.addGreaterThan(system.createObjectVariable(anchor2), objectVariable3, 0, 5);
            }
        }
        else if (this.guideEnd != -1) {
            final SolverVariable objectVariable5 = system.createObjectVariable(this.anchor);
            final SolverVariable objectVariable6 = system.createObjectVariable(anchor2);
            // End places the guide guideEnd before the end bound; a right bound at 600 with
            // guideEnd 40 gives 560.
            system.addEquality(objectVariable5, objectVariable6, -this.guideEnd, 8);
            if (n != 0) {
                system.addGreaterThan(objectVariable5, system.createObjectVariable(anchor), 0, 5);
                system.addGreaterThan(objectVariable6, objectVariable5, 0, 5);
            }
        }
        else if (this.guidePercent != -1.0f) {
            final SolverVariable objectVariable7 = system.createObjectVariable(this.anchor);
            final SolverVariable objectVariable8 = system.createObjectVariable(anchor2);
            final float guidePercent = this.guidePercent;
            final ArrayRow row = system.createRow();
            // The row weights the guide by -1 and the end bound by guidePercent. This ties the
            // guide to that fraction of the end bound's position, so 0.25 with the end bound at
            // 800 gives 200. The start bound does not enter.
            row.variables.put(objectVariable7, -1.0f);
            row.variables.put(objectVariable8, guidePercent);
            system.addConstraint(row);
        }
    }

    @Override
    public final ConstraintAnchor getAnchor(final ConstraintAnchor$Type type) {
        // Answers only for sides along its own axis: LEFT or RIGHT when vertical, TOP or BOTTOM
        // when horizontal. Every other request gets null.
        switch (type) {
            case LEFT:
            case RIGHT: {
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            }
            case TOP:
            case BOTTOM: {
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            }
        }
        return null;
    }
}
