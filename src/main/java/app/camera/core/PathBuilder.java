/*
 * Collects an ordered list whose element type depends on how the builder is used. Drawing methods
 * such as moveTo and lineTo append path command nodes, and applyToPath replays TrimPathContent
 * items onto a Path. insertSorted and addAll keep SortedEntry items ordered by start, and the
 * Hello_2 constructor makes for__2 items that get reads back. The constructor's kind picks the
 * list setup, and toString differs only for kind 1. Each reader casts every element it visits, so
 * one builder should hold one element type.
 */
package app.camera.core;

import node.ArcTo;
import node.Close;
import node.CubicTo;
import node.HorizontalLineTo;
import node.LineTo;
import node.MoveTo;
import node.QuadTo;
import node.RelativeLineTo;
import node.RelativeMoveTo;
import node.RelativeQuadTo;
import node.Rotate;
import node.VerticalLineTo;

import ranges.RangeIterator;
import ranges.RangeUtils;

import content.TrimPathContent;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.compose.animation.core.Hello_2;
import androidx.compose.animation.core.default__2;
import androidx.compose.animation.core.for__2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.if__2;
import kotlin.collections.static__2;

import timeline.SortedEntry;

import utils.PathUtils;

public final class PathBuilder implements default__2 {
    public final int kind;
    public ArrayList commands;

        /**
         * Kind 2 presizes the list for 32 elements. Kind 1 leaves it null until insertSorted or
         * addAll creates it. Kind 3 or any other value starts with a default empty list.
         */
        public PathBuilder(final int kind) {
            this.kind = kind;
            switch (this.kind) {
                case 2: {
                    this.commands = new ArrayList(32);
                    break;
                }
                case 1: {
                    this.commands = null;
                    break;
                }
                case 3:
                default: {
                    this.commands = new ArrayList();
                    break;
                }
            }
        }

    /**
     * Appends one node in call order. Like the other command methods it needs a non-null list, so
     * a kind 1 builder must have had an entry inserted first.
     */
    public void relativeQuadTo(final float n, final float n2) {
        this.commands.add(new RelativeQuadTo(n, n2));
    }

    /**
     * Creates one for__2 per index from 0 up to but excluding scroll.public__3(), each carrying n,
     * n2 and scroll.native__3 of that index. For example, a count of 3 gives items for indices 0,
     * 1 and 2 in that order. The kind is fixed at 4.
     */
    public PathBuilder(final float n, final float n2, final Hello_2 scroll) {
        this.kind = 4;
        final kotlin.ranges.native__2 range = RangeUtils.until(0, scroll.public__3());
        final ArrayList commands = new ArrayList(if__2.volatile__3(range, 10));
        final Iterator iterator = range.iterator();
        while (((RangeIterator) iterator).hasNext) {
            final int index = ((static__2) iterator).nextInt();
            commands.add(new for__2(n, n2, scroll.native__3(index)));
        }
        this.commands = commands;
    }


        public void quadTo(final float n, final float n2) {
            this.commands.add(new QuadTo(n, n2));
        }

    public void applyToPath(final Path path) {
        final ArrayList commands = this.commands;
        // Walks from the last element to the first, so trims reach the path in reverse insertion
        // order.
        for (int i = commands.size() - 1; i >= 0; --i) {
            final TrimPathContent segment = (TrimPathContent) commands.get(i);
            final Matrix matrix = PathUtils.tempMatrix;
            // Null or hidden segments are skipped. Start and end are divided by 100 and offset by
            // 360, so start 25, end 75 and offset 90 pass 0.25, 0.75 and 0.25.
            if (segment != null && !segment.hidden) {
                PathUtils.applyTrimPath(path, segment.start.getFloatValue() / 100.0f, segment.end.getFloatValue() / 100.0f,
                        segment.offset.getFloatValue() / 360.0f);
            }
        }
    }


    public void arcTo(final float n, final float n2, final float n3, final float n4) {
        this.commands.add(new ArcTo(n, n2, n3, n4));
    }


    // Keeps the list ordered by ascending start
    public void insertSorted(final SortedEntry entry) {
        // A kind 1 builder has no list until its first insertion.
        if (this.commands == null) {
            this.commands = new ArrayList();
        }
        int i = 0;
        while (i < this.commands.size()) {
            // Inserts before the first entry whose start is strictly greater, so a new entry with
            // the same start as existing ones lands after them. Inserting start 3 into starts 1,
            // 3, 5 yields 1, 3, new 3, 5. An entry larger than all others falls through to the
            // append below. Each insertion is a linear scan.
            if (((SortedEntry) this.commands.get(i)).bounds.start > entry.bounds.start) {
                this.commands.add(i, entry);
                return;
            }
            else {
                ++i;
            }
        }

        this.commands.add(entry);
    }


        public void rotate(final float n) {
            this.commands.add(new Rotate(n));
        }


        public void lineTo(final float n, final float n2) {
            this.commands.add(new LineTo(n, n2));
        }


        /**
         * Casts the element to for__2, so it only fits lists filled by the Hello_2 constructor.
         */
        @Override
        public androidx.compose.animation.core.if__2 get(final int n) {
            return (for__2) commands.get(n);
        }

    public void relativeMoveTo(final float n, final float n2) {
        this.commands.add(new RelativeMoveTo(n, n2));
    }

    /**
     * Merges another builder's entries one at a time through insertSorted, so the result stays
     * ordered by start whatever order the source holds. A source with a null list changes nothing.
     */
    public void addAll(final PathBuilder pathBuilder) {
        if (pathBuilder.commands != null) {
            if (this.commands == null) {
                this.commands = new ArrayList(pathBuilder.commands.size());
            }
            final Iterator iterator = pathBuilder.commands.iterator();

            while (iterator.hasNext()) {
                this.insertSorted((SortedEntry) iterator.next());
            }

        }
    }
    /**
     * Only kind 1 renders its entries, each followed by a newline including the last. A null list
     * gives an empty string, and other kinds fall back to the default Object text.
     */
    @Override
    public String toString() {
        if (this.kind != 1) {
            return super.toString();
        }
        String s;

                if (this.commands == null) {
                    s = "";
                } else {
                    final StringBuilder sb = new StringBuilder();
                    final Iterator iterator = this.commands.iterator();
                    while (iterator.hasNext()) {
                        sb.append(((SortedEntry) iterator.next()).toString());
                        sb.append('\n');
                    }
                    s = sb.toString();
                }

        return s;
    }


        public void moveTo(final float n, final float n2) {
            this.commands.add(new MoveTo(n, n2));
        }

    public void relativeLineTo(final float n, final float n2) {
        this.commands.add(new RelativeLineTo(n, n2));
    }



        public void verticalLineTo(final float n) {
            this.commands.add(new VerticalLineTo(n));
        }

    public void cubicTo(final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
        this.commands.add(new CubicTo(n, n2, n3, n4, n5, n6));
    }

        public void horizontalLineTo(final float n) {
            this.commands.add(new HorizontalLineTo(n));
        }
        /**
         * Appends the shared Close.INSTANCE rather than a new node.
         */
        public void close() {
            this.commands.add(Close.INSTANCE);
        }
}
