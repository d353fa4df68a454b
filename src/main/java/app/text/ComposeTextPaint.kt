/*
 * A TextPaint subclass that remembers the last decoration, shadow, draw style, filter quality and
 * brush it was given. Most apply methods return early on null or on a repeated value, which skips
 * redundant paint updates. Stroke settings, filter quality and shaders go through an AndroidPaint
 * wrapper of this paint, created on first use. A solid colour clears all cached shader state,
 * while other brushes keep a derived Shader state keyed by brush and size.
 */
package app.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import brush.TextDecoration
import color.SelectPdfLauncher
import drawing.AdState
import drawing.FillStyle
import drawing.StrokeStyle
import geometry.ShaderSize
import geometry.ShadowUtil
import graphics.AndroidPaint
import graphics.Brush
import graphics.DrawPaint
import graphics.Shadow
import graphics.SolidBrush
import graphics.SolidColor
import graphics.toArgb
import shader.ShaderProvider

/**
 * 作用：缓存颜色、画笔、阴影、文本装饰和绘制样式的TextPaint。
 */
class ComposeTextPaint(flag: Int) : TextPaint(flag) {

    /**
     * 延迟创建的包装画笔。
     */
    @JvmField
    var platformPaint: AndroidPaint? = null

    /**
     * 当前阴影。
     */
    @JvmField
    var shadow: Shadow? = null

    /**
     * 当前文本装饰。
     */
    @JvmField
    var textDecoration: TextDecoration? = null

    /**
     * 具有失效状态读取的“Shader”。
     */
    @JvmField
    var shaderState: State<Shader?>? = null

    /**
     * 当前“Brush”的大小。用于检测大小变化并触发“Shader”重置。
     */
    @JvmField
    var shaderSize: ShaderSize? = null

    /**
     * 导致“Shader”创建的“Brush”。
     */
    @JvmField
    var brush: Brush? = null

    /**
     * 当前绘制样式。
     */
    @JvmField
    var drawStyle: AdState? = null

    // 最后一次设置到包装画笔上的整数值
    @JvmField
    var filterQuality: Int = 0

    /**
     * 设置文本装饰（下划线、删除线）。
     */
    fun applyTextDecoration(value: TextDecoration?) {
        // A null value leaves the current decoration in place rather than clearing it.
        if (value == null || value == textDecoration) return
        textDecoration = value
        // The test (mask or bit) == mask is true only when that bit is set. For example, mask 2
        // gives 2 or 1 = 3, so no underline, and 2 or 2 = 2, so strike-through; mask 3 turns on
        // both.
        isUnderlineText = value.mask or 1 == value.mask
        isStrikeThruText = value.mask or 2 == value.mask
    }

    /**
     * 设置纯色，并清除画笔和着色器。
     */
    fun applyColor(value: Long) {
        // 16L 表示未指定的颜色，此时不做任何改动
        if (value != 16L) {
            this.color = value.toArgb()
            // Dropping the brush and its size here means a later applyBrush with the same brush
            // sees a change and rebuilds its shader.
            shaderState = null
            brush = null
            shaderSize = null
            this.shader = null
        }
    }

    fun applyDrawStyle(value: AdState?) {
        if (value == null || value == drawStyle) return
        drawStyle = value
        // Any style other than FillStyle or StrokeStyle is recorded but changes nothing on the
        // paint.
        if (value == FillStyle) style =
            Paint.Style.FILL else if (value is StrokeStyle) {
            // Stroke width, miter, cap and join are applied through the wrapper, and any path
            // effect is cleared.
            val innerPaint: AndroidPaint = getInternalPaint() as AndroidPaint
            innerPaint.setPaintingStyle(1)
            innerPaint.setStrokeWidth(value.width)
            innerPaint.androidPaint.strokeMiter = value.miter
            innerPaint.setStrokeCap(value.cap)
            innerPaint.setStrokeJoin(value.join)
            innerPaint.androidPaint.pathEffect = null
        }
    }

    fun getInternalPaint(): DrawPaint {
        // Wraps this paint on the first call and reuses the same wrapper afterwards.
        return platformPaint ?: AndroidPaint(this).also { platformPaint = it }
    }

    /**
     * 如果[shadow]与当前阴影相同，则不做任何事。
     */
    fun applyShadow(shadow: Shadow?) {
        if (shadow == null || shadow == this.shadow) return
        this.shadow = shadow
        if (shadow == Shadow.None) {
            clearShadowLayer()
        } else {
            // A zero blur radius is replaced by Float.MIN_VALUE because Android's setShadowLayer
            // removes the shadow when the radius is 0.
            setShadowLayer(
                if (shadow.blurRadius == 0.0f) Float.MIN_VALUE else shadow.blurRadius,
                ShadowUtil.offsetX(shadow.offset),
                ShadowUtil.offsetY(shadow.offset),
                shadow.color.toArgb()
            )
        }
    }

    fun applyFilterQuality(value: Int) {
        // The stored value starts at 0, so a first call with 0 is skipped and never reaches the
        // wrapper.
        if (filterQuality == value) return
        (getInternalPaint() as AndroidPaint).setFilterQuality(value)
        filterQuality = value
    }

    /**
     * 设置画笔，传入null时移除着色器。
     */
    fun applyBrush(value: Brush?, size: Long, alpha: Float) {
        if (value == null) {
            shaderState = null
            brush = null
            shaderSize = null
            shader = null
            return
        } else if (value is SolidColor) {
            // Alpha is folded into the colour first, and applyColor then clears any shader from an
            // earlier brush.
            applyColor(SelectPdfLauncher.applyAlpha(alpha, value.value))
        } else if (value is SolidBrush) {
            // 画笔或尺寸变化且尺寸已指定时，才重建着色器状态
            val currentSize = shaderSize
            // When the brush is the same and the size matches, the existing derived state is kept
            // and no new ShaderProvider is made.
            if (brush != value || currentSize == null || !ShaderSize.isSameSize(currentSize.packedValue, size)) {
                // When this check fails, the previous brush and shaderState remain, so the old
                // shader is reused.
                if (size != 9205357640488583168L) {
                    brush = value
                    shaderSize = ShaderSize(size)
                    shaderState = derivedStateOf(ShaderProvider(value, size, 1))
                }
            }
            val paint = getInternalPaint()
            // With no shader state, null is passed and the wrapper's shader is cleared; otherwise
            // the derived state yields the shader built by ShaderProvider.
            val shader = shaderState?.value
            (paint as AndroidPaint).setShader(shader)
            PaintAlpha.setAlpha(this, alpha)
        }
    }
}
