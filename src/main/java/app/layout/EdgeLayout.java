/*
 * Places a guideline in the layout dependency graph: arrangeChildren links the run's node to the
 * guideline's start or end anchor on one axis and then links that node to both dimension nodes of
 * the same axis, applyScale fills in a position as a percent of the first target's value, and
 * applyValue copies the solved node value back onto the widget. The widget given to the
 * constructor must be a Guideline, because arrangeChildren, applyValue and applyScale all cast it.
 * Orientation 1 selects the horizontal anchors and startValue; any other orientation selects the
 * vertical anchors and endValue.
 */
package app.layout;

import app.layout.guide.ConstraintWidget;
import app.layout.guide.Guideline;

public final class EdgeLayout extends LayoutRun {
   @Override
   public final void arrangeChildren() {
      ConstraintWidget dimension = this.widget;
      Guideline guideline = (Guideline)dimension;
      int margin = guideline.guideBegin;
      int size = guideline.guideEnd;
      int index = guideline.orientation;
      LayoutNode node = this.node;
      // guideBegin and guideEnd use -1 to mean absent, and guideBegin wins when both are set
      // because it is tested first.
      if (index == 1) {
         if (margin != -1) {
            node.targets.add(dimension.anchors.horizontal.start);
            this.widget.anchors.horizontal.start.dependents.add(node);
            node.margin = margin;
         } else if (size != -1) {
            node.targets.add(dimension.anchors.horizontal.end);
            this.widget.anchors.horizontal.end.dependents.add(node);
            // Stored negated, so a guideEnd of 24 gives a margin of -24 relative to the end
            // anchor.
            node.margin = -size;
         } else {
            // With neither offset set, the node is flagged resolved and attached to the end anchor
            // without assigning a margin here; applyScale later scales the first target's value by
            // guidePercent.
            node.resolved = true;
            node.targets.add(dimension.anchors.horizontal.end);
            this.widget.anchors.horizontal.end.dependents.add(node);
         }

         // Links the node to the start and end dimension nodes of the same axis, recording each
         // link on both sides through connect.
         this.connect(this.widget.horizontalDim.startDim);
         this.connect(this.widget.horizontalDim.endDim);
      } else {
         // The same three cases as above, applied to the vertical anchors.
         if (margin != -1) {
            node.targets.add(dimension.anchors.vertical.start);
            this.widget.anchors.vertical.start.dependents.add(node);
            node.margin = margin;
         } else if (size != -1) {
            node.targets.add(dimension.anchors.vertical.end);
            this.widget.anchors.vertical.end.dependents.add(node);
            node.margin = -size;
         } else {
            node.resolved = true;
            node.targets.add(dimension.anchors.vertical.end);
            this.widget.anchors.vertical.end.dependents.add(node);
         }

         this.connect(this.widget.verticalDim.startDim);
         this.connect(this.widget.verticalDim.endDim);
      }

   }

   @Override
   public final void applyValue() {
      // Orientation 1 writes startValue, and any other orientation writes endValue.
      if (((Guideline)this.widget).orientation == 1) {
         ConstraintWidget current = this.widget;
         current.startValue = this.node.value;
      } else {
         ConstraintWidget current = this.widget;
         current.endValue = this.node.value;
      }
   }

   @Override
   public final void applyScale(LayoutDependency dependency) {
      LayoutNode node = this.node;
      // Runs only when the node is ready and not locked; otherwise the node keeps its current
      // value.
      if (node.ready && !node.locked) {
         LayoutNode target = (LayoutNode)node.targets.get(0);
         float percent = ((Guideline)this.widget).guidePercent;
         // Adding 0.5 before the int cast rounds non-negative products to the nearest integer: a
         // target of 400 at 0.25 gives 100.5, which casts to 100, and a target of 401 at 0.5 gives
         // 201.0, which casts to 201.
         node.setValue((int)(target.value * percent + 0.5F));
      }

   }

   @Override
   public final boolean isSelectable() {
      return false;
   }

   @Override
   public final void releaseState() {
      this.node.resolve();
   }

   /**
    * Records the link on both sides, adding other to this node's dependents and this node to
    * other's targets, so the two lists stay in step with each other.
    */
   public final void connect(LayoutNode other) {
      LayoutNode own = this.node;
      own.dependents.add(other);
      other.targets.add(own);
   }

   public EdgeLayout(ConstraintWidget widget) {
      super(widget);
   }
}
