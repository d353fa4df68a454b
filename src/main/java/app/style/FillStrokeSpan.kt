/*
 * Applies a fill or stroke look to the text this span covers: each time the paint is updated, the
 * AdState decides whether glyphs are filled or outlined, and a stroke style also sets width, miter
 * limit, join and cap.
 */
package app.style

import drawstyle.AdState
import drawstyle.FillStyle
import drawstyle.StrokeStyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class FillStrokeSpan(val style: AdState) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        if (tp != null) {
            when (style) {
                // Fill only switches the paint style, so any stroke width, join or cap already on
                // the paint is left as it was.
                FillStyle -> {
                    tp.style = Paint.Style.FILL
                }
                is StrokeStyle -> {
                    tp.style = Paint.Style.STROKE
                    tp.strokeWidth = style.strokeWidth
                    tp.strokeMiter = style.miter
                    // 0 = miter, 1 = round, 2 = bevel
                    tp.strokeJoin = when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // 0 = butt, 1 = round, 2 = square
                    tp.strokeCap = when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Clears any path effect already on the paint, so it does not change the
                    // outline.
                    tp.pathEffect = null
                }
            }
        }
    }
}
