/*
 * Holds several kinds of two-argument lambdas behind one class, chosen by default__3, and together
 * they lay out a screen from top bar, snackbar, floating button, bottom bar and main content
 * slots. Mode 3 is the measuring block: it subcomposes each slot, measures it, derives heights,
 * widths, the button placement and bottom offsets, builds a mode 2 lambda for the main content and
 * hands everything to material3.j. Mode 2 turns the measured bar heights and window insets into
 * padding values for that content. Mode 1 forwards a position and six captured parts to
 * material3.l.public__3, mode 0 forwards to if__2.package__3, and any other mode invokes a
 * captured composable lambda with five arguments.
 */
package androidx.compose.animation

import androidx.compose.animation.core.B_2
import androidx.compose.ui.unit.LayoutDirection
import composable.ComposableContent
import composition.ComposableLambda
import constraints.ConstraintOffsets
import kotlin.jvm.internal.Lambda
import layout.MeasureScopes
import layout.Measurable
import layout.Placeable
import layout.SubcomposeScope
import placement.FabPlacement
import ui.Modifier
import unit.Constraints

class instanceof__2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which captured block this lambda runs
    @JvmField val default__3: Int
    /**
     * Integer payload whose meaning depends on the mode: flags in mode 0 and the default branch,
     * the button position in modes 1 and 3, and the top bar height in mode 2.
     */
    @JvmField val a: Int
    /**
     * The fields b to g are untyped and reused; each mode casts them back to the types its
     * constructor stored, so a constructor paired with the wrong mode fails with a cast exception
     * in invoke.
     */
    @JvmField val b: Any?
    @JvmField val c: Any?
    @JvmField val d: Any?
    @JvmField val e: Any?
    @JvmField val f: Any?
    @JvmField val g: Any?

    constructor(
        position: Int,
        first: ComposableLambda,
        second: ComposableLambda,
        third: ComposableLambda,
        fourth: ComposableLambda,
        extra: androidx.compose.material3.internal.finally_,
        fifth: ComposableLambda
    ) : super(2) {
        // Mode 1 keeps the position in a and the six slot parts in b to g in argument order.
        default__3 = 1
        a = position
        b = first
        c = second
        d = third
        e = fourth
        f = extra
        g = fifth
    }

    constructor(
        target: B_2,
        selector: Function1<*, *>,
        modifier: Modifier,
        enterSpec: n_2,
        exitSpec: p_2,
        content: ComposableContent,
        flags: Int
    ) : super(2) {
        default__3 = 0
        b = target
        // The selector must be a Lambda subclass, otherwise this cast throws during construction.
        c = selector as Lambda<*>
        d = modifier
        e = enterSpec
        f = exitSpec
        g = content
        a = flags
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        number: Int,
        fourth: Any?,
        fifth: Any?,
        content: ComposableLambda,
        id: Int
    ) : super(2) {
        // The mode comes from the caller; the layout b, c, d, a, e, f, g matches what modes 2 and
        // 3 read.
        default__3 = id
        b = first
        c = second
        d = third
        a = number
        e = fourth
        f = fifth
        g = content
    }

    constructor(
        content: ComposableLambda,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        flags: Int
    ) : super(2) {
        // Mode 4 stores the composable to call in b and its five arguments in c to g.
        default__3 = 4
        b = content
        c = first
        d = second
        e = third
        f = fourth
        g = fifth
        a = flags
    }

    /**
     * p1 is the composer in every mode except 3, where it is the subcompose scope and p2 the
     * constraints; mode 3 returns the layout result and all other modes return Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.default__3) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.volatile__2
                // Sets the lowest bit of the stored flags, then passes them through extends__2.g.
                val updatedFlags = androidx.compose.runtime.extends__2.g(this.a or 1)
                if__2.package__3(
                    b as B_2,
                    c as Function1<*, *>,
                    d as Modifier,
                    e as n_2,
                    f as p_2,
                    g as ComposableContent,
                    composer,
                    updatedFlags
                )
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.volatile__2
                // When the low two bits of p2 equal 2 and interface__3 on the composer is true,
                // throw__3 is called and the captured parts are not composed.
                if (((p2 as Number).toInt() and 3) == 2 &&
                    (composer as androidx.compose.runtime.else__2).interface__3()
                ) {
                    (composer as androidx.compose.runtime.else__2).throw__3()
                } else {
                    val last = g as ComposableLambda
                    // Forwards the stored position and slot parts; the trailing flags argument is
                    // always 0 here.
                    androidx.compose.material3.l.public__3(
                        this.a,
                        b as ComposableLambda,
                        c as ComposableLambda,
                        d as ComposableLambda,
                        e as ComposableLambda,
                        f as androidx.compose.material3.internal.finally_,
                        last,
                        composer,
                        0
                    )
                }
                return Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.volatile__2
                // Same p2 and composer check as mode 1.
                if (((p2 as Number).toInt() and 3) == 2 &&
                    (composer as androidx.compose.runtime.else__2).interface__3()
                ) {
                    (composer as androidx.compose.runtime.else__2).throw__3()
                } else {
                    val insets = b as androidx.compose.foundation.layout.w_2
                    val scope = c as SubcomposeScope
                    // Inset-derived padding is the fallback for each side whose bar is absent.
                    val insetsPadding = androidx.compose.foundation.layout.while__2(insets, scope)
                    // A non-empty top bar list means its measured height a, converted with
                    // scope.toDp, replaces the inset value for the top; with no top bar the
                    // inset's extends__3 value is used.
                    val top = if ((d as ArrayList<*>).isEmpty()) insetsPadding.extends__3() else scope.toDp(this.a)
                    // The bottom bar height is only used when the bottom bar list is non-empty and
                    // f is non-null; otherwise the inset's native__3 value fills the bottom.
                    val bottomBarHeight = if ((e as ArrayList<*>).isEmpty()) null else f as Int?
                    val bottom = if (bottomBarHeight != null) {
                        scope.toDp(bottomBarHeight)
                    } else {
                        insetsPadding.native__3()
                    }
                    // Start and end are resolved from the insets against the scope's current
                    // layout direction.
                    val start = androidx.compose.foundation.layout.return__2.continue__3(
                        insetsPadding,
                        scope.layoutDirection
                    )
                    val end = androidx.compose.foundation.layout.return__2.abstract__3(
                        insetsPadding,
                        scope.layoutDirection
                    )
                    // The four values become the padding object passed to the content lambda g
                    // with flags 0.
                    val paddingValues = androidx.compose.foundation.layout.g_2(start, top, end, bottom)
                    (g as ComposableLambda).invoke(paddingValues, composer, 0)
                }
                return Unit
            }
            3 -> {
                // Measuring block; the final layout spans the full maximum width and height of the
                // incoming constraints.
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as Constraints).value
                val layoutWidth = Constraints.getMaxWidth(constraints)
                val layoutHeight = Constraints.getMaxHeight(constraints)
                // Copy of the incoming constraints with minimum width and height of 0
                val looseConstraints = Constraints.copy(constraints, 0, 0, 0, 0, 10)

                // Each top bar measurable is measured with the loose constraints; the tallest one
                // sets topBarHeight, which is 0 when the slot emits nothing.
                val topBarMeasurables = scope.subcompose(androidx.compose.material3.m_2.TopBar, b as ComposableLambda)
                val topBarPlaceables = ArrayList<Any?>(topBarMeasurables.size)
                val topBarCount = topBarMeasurables.size
                for (index in 0 until topBarCount) {
                    topBarPlaceables.add((topBarMeasurables[index] as Measurable).measure(looseConstraints))
                }
                // Linear scan for the tallest placeable; the strict comparison keeps the first of
                // equal heights, so heights 40, 64, 64 select the element at index 1.
                var tallestTopBar: Any?
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null
                } else {
                    tallestTopBar = topBarPlaceables[0]
                    var maxHeight = (tallestTopBar as Placeable).height
                    // The loop runs from index 1 up to the value package__3 returns and is skipped
                    // when that value is below 1, leaving the first element as the result.
                    val lastIndex = kotlin.collections.instanceof__2.package__3(topBarPlaceables)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = topBarPlaceables[index]
                            val candidateHeight = (candidate as Placeable).height
                            if (maxHeight < candidateHeight) {
                                tallestTopBar = candidate
                                maxHeight = candidateHeight
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                val topBar = tallestTopBar as Placeable?
                val topBarHeight = if (topBar != null) topBar.height else 0

                val snackbarMeasurables =
                    scope.subcompose(androidx.compose.material3.m_2.Snackbar, c as ComposableLambda)
                val snackbarPlaceables = ArrayList<Any?>(snackbarMeasurables.size)
                val snackbarCount = snackbarMeasurables.size
                // Snackbars and buttons are measured against the loose constraints passed through
                // ConstraintOffsets.offset with the negated sum of return__3 and native__3 as the
                // horizontal amount and the negated extends__3 value as the vertical amount.
                val insets = e as androidx.compose.foundation.layout.w_2
                for (index in 0 until snackbarCount) {
                    snackbarPlaceables.add(
                        (snackbarMeasurables[index] as Measurable).measure(
                            ConstraintOffsets.offset(
                                -insets.return__3(scope, scope.layoutDirection) -
                                    insets.native__3(scope, scope.layoutDirection),
                                -insets.extends__3(scope),
                                looseConstraints
                            )
                        )
                    )
                }
                var tallestSnackbar: Any?
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null
                } else {
                    tallestSnackbar = snackbarPlaceables[0]
                    var maxHeight = (tallestSnackbar as Placeable).height
                    val lastIndex = kotlin.collections.instanceof__2.package__3(snackbarPlaceables)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = snackbarPlaceables[index]
                            val candidateHeight = (candidate as Placeable).height
                            if (maxHeight < candidateHeight) {
                                tallestSnackbar = candidate
                                maxHeight = candidateHeight
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                // Height comes from the tallest snackbar and width from the widest, found by
                // separate scans, so they may come from different placeables; each is 0 when there
                // is no snackbar.
                val snackbarByHeight = tallestSnackbar as Placeable?
                val snackbarHeight: Int
                if (snackbarByHeight != null) {
                    snackbarHeight = snackbarByHeight.height
                } else {
                    snackbarHeight = 0
                }
                var widestSnackbar: Any?
                if (snackbarPlaceables.isEmpty()) {
                    widestSnackbar = null
                } else {
                    widestSnackbar = snackbarPlaceables[0]
                    var maxWidth = (widestSnackbar as Placeable).width
                    val lastIndex = kotlin.collections.instanceof__2.package__3(snackbarPlaceables)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = snackbarPlaceables[index]
                            val candidateWidth = (candidate as Placeable).width
                            if (maxWidth < candidateWidth) {
                                maxWidth = candidateWidth
                                widestSnackbar = candidate
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                val snackbarByWidth = widestSnackbar as Placeable?
                val snackbarWidth: Int
                if (snackbarByWidth != null) {
                    snackbarWidth = snackbarByWidth.width
                } else {
                    snackbarWidth = 0
                }

                // Buttons that measure to zero width or zero height are dropped, so a slot that
                // emits nothing yields no placement.
                val fabMeasurables = scope.subcompose(androidx.compose.material3.m_2.Fab, d as ComposableLambda)
                val fabPlaceables = ArrayList<Any?>(fabMeasurables.size)
                val fabCount = fabMeasurables.size
                for (index in 0 until fabCount) {
                    val measured = (fabMeasurables[index] as Measurable).measure(
                        ConstraintOffsets.offset(
                            -insets.return__3(scope, scope.layoutDirection) -
                                insets.native__3(scope, scope.layoutDirection),
                            -insets.extends__3(scope),
                            looseConstraints
                        )
                    )
                    // An empty FAB is left out
                    val fab = if (measured.height == 0 || measured.width == 0) null else measured
                    if (fab != null) {
                        fabPlaceables.add(fab)
                    }
                }
                val noFab = fabPlaceables.isEmpty()
                val fabPosition = this.a
                val fabPlacement: FabPlacement?
                if (!noFab) {
                    var widestFab: Any?
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null
                    } else {
                        widestFab = fabPlaceables[0]
                        var maxWidth = (widestFab as Placeable).width
                        val lastIndex = kotlin.collections.instanceof__2.package__3(fabPlaceables)
                        if (1 <= lastIndex) {
                            var index = 1
                            while (true) {
                                val candidate = fabPlaceables[index]
                                val candidateWidth = (candidate as Placeable).width
                                if (maxWidth < candidateWidth) {
                                    maxWidth = candidateWidth
                                    widestFab = candidate
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // The non-null assertions cannot fail, because this branch is only entered
                    // with a non-empty list.
                    val fabWidth = (widestFab!! as Placeable).width
                    var tallestFab: Any?
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null
                    } else {
                        tallestFab = fabPlaceables[0]
                        var maxHeight = (tallestFab as Placeable).height
                        val lastIndex = kotlin.collections.instanceof__2.package__3(fabPlaceables)
                        if (1 <= lastIndex) {
                            var index = 1
                            while (true) {
                                val candidate = fabPlaceables[index]
                                val candidateHeight = (candidate as Placeable).height
                                if (maxHeight < candidateHeight) {
                                    maxHeight = candidateHeight
                                    tallestFab = candidate
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    val fabHeight = (tallestFab!! as Placeable).height
                    // Horizontal position by fabPosition: 0 puts the button at the start edge, 2
                    // or 3 at the end edge, and any other value centers it; start and end flip
                    // with the layout direction. Example with width 1080, button 168 and
                    // l.native__3 rounding to 48 px: start in left-to-right gives 48, end gives
                    // 1080 - 48 - 168 = 864, centered gives 456.
                    val fabLeft: Int
                    if (fabPosition == 0) {
                        if (scope.layoutDirection == LayoutDirection.Ltr) {
                            fabLeft = scope.roundToPx(androidx.compose.material3.l.native__3)
                        } else {
                            fabLeft = layoutWidth - scope.roundToPx(androidx.compose.material3.l.native__3) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        fabLeft = (layoutWidth - fabWidth) / 2
                    } else if (scope.layoutDirection != LayoutDirection.Ltr) {
                        fabLeft = scope.roundToPx(androidx.compose.material3.l.native__3)
                    } else {
                        fabLeft = layoutWidth - scope.roundToPx(androidx.compose.material3.l.native__3) - fabWidth
                    }
                    // The placement records the left edge and the tallest button's height.
                    fabPlacement = FabPlacement(fabLeft, fabHeight, 5)
                } else {
                    fabPlacement = null
                }

                val bottomBarSlot = androidx.compose.material3.m_2.BottomBar
                // The bottom bar content is wrapped through i_2 before subcomposition; a missing
                // bar leaves bottomBarHeight null rather than 0, which later selects the inset
                // fallbacks.
                val bottomBarContent = androidx.compose.foundation.lazy.layout.i_2(f as ComposableLambda)
                val bottomBarMeasurables =
                    scope.subcompose(bottomBarSlot, ComposableLambda(-2146438447, bottomBarContent, true))
                val bottomBarPlaceables = ArrayList<Any?>(bottomBarMeasurables.size)
                val bottomBarCount = bottomBarMeasurables.size
                for (index in 0 until bottomBarCount) {
                    bottomBarPlaceables.add((bottomBarMeasurables[index] as Measurable).measure(looseConstraints))
                }
                var tallestBottomBar: Any?
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null
                } else {
                    tallestBottomBar = bottomBarPlaceables[0]
                    var maxHeight = (tallestBottomBar as Placeable).height
                    val lastIndex = kotlin.collections.instanceof__2.package__3(bottomBarPlaceables)
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val candidate = bottomBarPlaceables[index]
                            val candidateHeight = (candidate as Placeable).height
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight
                                tallestBottomBar = candidate
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                val bottomBar = tallestBottomBar as Placeable?
                val bottomBarHeight: Int?
                if (bottomBar != null) {
                    bottomBarHeight = bottomBar.height
                } else {
                    bottomBarHeight = null
                }

                // Distance of the button from the layout bottom: bar height plus button height
                // plus spacing when a bar exists and the position is not 3, otherwise spacing plus
                // button height plus the inset. Example with bar 80, button 56 and spacing 16
                // gives 152; with no bar and inset 24 it gives 96.
                val fabOffsetFromBottom: Int?
                if (fabPlacement != null) {
                    val fabHeight = fabPlacement.height
                    val base: Int
                    val spacing: Int
                    if (bottomBarHeight != null && fabPosition != 3) {
                        base = bottomBarHeight + fabHeight
                        spacing = scope.roundToPx(androidx.compose.material3.l.native__3)
                    } else {
                        base = scope.roundToPx(androidx.compose.material3.l.native__3) + fabHeight
                        spacing = insets.extends__3(scope)
                    }
                    fabOffsetFromBottom = spacing + base
                } else {
                    fabOffsetFromBottom = null
                }
                // A snackbar with non-zero height sits above the first available of the button
                // offset, the bottom bar height and the inset; height 48 over a button offset of
                // 152 gives 200, and zero height gives 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: (bottomBarHeight ?: insets.extends__3(scope)))
                } else {
                    0
                }

                val contentSlot = androidx.compose.material3.m_2.MainContent
                // Builds a mode 2 lambda that turns the measured bar lists and heights into
                // padding for the main content.
                val bodyContent = instanceof__2(
                    e as androidx.compose.foundation.layout.w_2,
                    scope,
                    topBarPlaceables,
                    topBarHeight,
                    bottomBarPlaceables,
                    bottomBarHeight,
                    g as ComposableLambda,
                    2
                )
                val contentMeasurables =
                    scope.subcompose(contentSlot, ComposableLambda(-1213360416, bodyContent, true))
                val contentPlaceables = ArrayList<Any?>(contentMeasurables.size)
                val contentCount = contentMeasurables.size
                for (index in 0 until contentCount) {
                    // Main content is measured with the loose constraints; the bar sizes reach it
                    // only through the padding built by the mode 2 lambda.
                    contentPlaceables.add((contentMeasurables[index] as Measurable).measure(looseConstraints))
                }
                // Every measured list, the button placement, the snackbar width and both bottom
                // offsets are handed to material3.j together with the layout size.
                return MeasureScopes.layout(
                    scope,
                    layoutWidth,
                    layoutHeight,
                    androidx.compose.material3.j(
                        contentPlaceables,
                        topBarPlaceables,
                        snackbarPlaceables,
                        bottomBarPlaceables,
                        fabPlacement,
                        layoutWidth,
                        snackbarWidth,
                        e as androidx.compose.foundation.layout.w_2,
                        scope,
                        layoutHeight,
                        snackbarOffsetFromBottom,
                        bottomBarHeight,
                        fabPlaceables,
                        fabOffsetFromBottom
                    )
                )
            }
            else -> {
                // Any mode not matched above, including 4: forwards the five stored arguments and
                // the composer to the lambda in b, with the lowest bit set on the value
                // extends__2.g returns.
                val composer = p1 as androidx.compose.runtime.volatile__2
                val updatedFlags = androidx.compose.runtime.extends__2.g(this.a) or 1
                val fourth = f
                val fifth = g
                (b as ComposableLambda).invoke(c, d, e, fourth, fifth, composer, updatedFlags)
                return Unit
            }
        }
    }
}
