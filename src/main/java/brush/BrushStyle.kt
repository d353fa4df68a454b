/*
 * Adapts a SolidBrush and alpha to StyleSpec, exposing it as a general Brush.
 */
package brush

import graphics.Brush
import graphics.Limits
import graphics.SolidBrush

data class BrushStyle(val value: SolidBrush, override val alpha: Float) : StyleSpec {
    /**
     * Read from Limits on every access, not stored per instance.
     */
    override val limit: Long
        get() = Limits.limit

    override val brush: Brush
        get() = value

}
