/*
 * Packs the arguments of one of two composable calls into a two-argument function object so the
 * call can be replayed later with a composer. The first constructor sets mode 0 and captures a
 * receiver, a visibility flag, a modifier, enter and exit specs, a label and content for
 * if__2.extends__3. The second sets mode 1 and captures a click callback, modifier, enabled flag,
 * shape, colors, padding and content for material3.f_2.finally__2. Both modes share the same
 * untyped fields, so invoke casts each one back to the type its constructor stored.
 */
package androidx.compose.animation

import composable.ComposableContent
import graphics.Shape
import kotlin.jvm.internal.Lambda
import ui.DefaultModifier
import ui.Modifier

class implements_ : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the two captured composable calls this lambda performs
    @JvmField val default__3: Int
    /**
     * Holds the receiver in mode 0 and the click callback in mode 1; g, i and j likewise hold the
     * specs and label in mode 0 but the shape, colors and padding in mode 1.
     */
    @JvmField val e: Any?
    @JvmField val a: Boolean
    @JvmField val f: Modifier
    @JvmField val g: Any?
    @JvmField val i: Any?
    @JvmField val j: Any?
    @JvmField val b: ComposableContent
    /**
     * Caller flags; invoke sets their lowest bit and passes the result through extends__2.g before
     * forwarding.
     */
    @JvmField val c: Int
    @JvmField val d: Int

    constructor(
        receiver: androidx.compose.foundation.layout.implements_,
        visible: Boolean,
        modifier: DefaultModifier,
        enterSpec: o_2,
        exitSpec: q_2,
        label: String,
        content: ComposableContent,
        flags: Int,
        defaults: Int
    ) : super(2) {
        default__3 = 0
        e = receiver
        a = visible
        f = modifier
        g = enterSpec
        i = exitSpec
        j = label
        b = content
        c = flags
        d = defaults
    }

    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape,
        colors: androidx.compose.material3.volatile__2,
        padding: androidx.compose.foundation.layout.g_2,
        content: ComposableContent,
        flags: Int,
        defaults: Int
    ) : super(2) {
        default__3 = 1
        e = onClick
        f = modifier
        a = enabled
        g = shape
        i = colors
        j = padding
        b = content
        c = flags
        d = defaults
    }

    /**
     * p1 must be the composer and p2 is not read; any mode other than 0 takes the second branch,
     * and both branches return Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (default__3) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.volatile__2
                val updatedFlags = androidx.compose.runtime.extends__2.g(c or 1)
                val exitSpec = i as q_2
                val defaults = d
                if__2.extends__3(
                    e as androidx.compose.foundation.layout.implements_,
                    a,
                    f as DefaultModifier,
                    g as o_2,
                    exitSpec,
                    j as String,
                    b,
                    composer,
                    updatedFlags,
                    defaults
                )
                return Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.volatile__2
                val updatedFlags = androidx.compose.runtime.extends__2.g(c or 1)
                val padding = j as androidx.compose.foundation.layout.g_2
                val defaults = d
                androidx.compose.material3.f_2.finally__2(
                    e as Function0<*>,
                    f,
                    a,
                    g as Shape,
                    i as androidx.compose.material3.volatile__2,
                    padding,
                    b,
                    composer,
                    updatedFlags,
                    defaults
                )
                return Unit
            }
        }
    }
}
