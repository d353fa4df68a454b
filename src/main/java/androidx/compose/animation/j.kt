/*
 * One-argument lambda with two modes chosen by default__3: mode 0 places a captured placeable, and
 * any other mode draws the node's content and then a brush-filled rectangle with the captured
 * style over it. Both modes read the two packed longs a and b.
 */
package androidx.compose.animation

import drawing.DrawScopeDefaults
import drawing.DrawStyle
import geometry.IntOffsets
import graphics.Brush
import kotlin.jvm.internal.Lambda
import layer.LayerBlock
import layout.Placeable
import layout.PlacementScope
import node.NodeDrawScope
import unit.IntOffsetArithmetic

class j : Lambda<Any?>, Function1<Any?, Any?> {
    // Selects which captured block this lambda runs
    @JvmField val default__3: Int
    @JvmField val c: Any?
    @JvmField val a: Long
    @JvmField val b: Long
    @JvmField val d: Any?

    constructor(subject: Any?, first: Long, second: Long, extra: Any?, id: Int) : super(1) {
        default__3 = id
        c = subject
        a = first
        b = second
        d = extra
    }

    override operator fun invoke(p1: Any?): Any? {
        when (default__3) {
            0 -> {
                val scope = p1 as PlacementScope
                val position = this.a
                val offset = this.b
                val layerBlock = this.d as LayerBlock
                val placeable = this.c as Placeable
                // Sum of the two packed offsets, x in the high and y in the low 32 bits
                val target = IntOffsets.of(
                    (position shr 32).toInt() + (offset shr 32).toInt(),
                    (position and 0xffffffffL).toInt() + (offset and 0xffffffffL).toInt()
                )
                // Example: position (10, 20) plus offset (5, -3) gives (15, 17); each half is
                // summed on its own, so a negative y cannot borrow from x, and the placeable's own
                // positionOffset is added on top.
                PlacementScope.prepare(scope, placeable)
                placeable.placeAt(IntOffsetArithmetic.plus(target, placeable.positionOffset), 0.0f, layerBlock)
                return Unit
            }
            else -> {
                val drawScope = p1 as NodeDrawScope
                // Content is drawn first, so the rectangle lands above it.
                drawScope.drawContent()
                val style = this.d as DrawStyle
                DrawScopeDefaults.drawRect(drawScope, this.c as Brush, this.a, this.b, 0.0f, style, 104)
                return Unit
            }
        }
    }
}
