/*
 * Groups many unrelated one-argument callbacks into one class: kind selects the branch, first and
 * second hold the captured objects, and invoke casts them and p1 to the types that branch expects.
 * The branches cover placement blocks, drawing blocks, handlers that undo a registration, blocks
 * that update a collection and then call while__2 with a tag, and velocity, scroll and
 * size-animation callbacks. No state is shared between branches, and each call reads only the
 * captured pair and p1, so a kind that does not match the captured objects fails at a cast. Most
 * branches return Unit; the others return what while__2, z_2, a size spec or the final fallback
 * call yields.
 */
package app.compose

import graphics.Brush
import graphics.LayerBlockNode
import graphics.LayerOwnerNode
import graphics.LayerScope
import graphics.LoadPdfEntityLambda
import graphics.PathOutline

import insets.ContentInserter
import insets.InsetsListeners

import coroutines.CancellableAwaiter
import coroutines.CoroutineLauncher

import placement.Placeable
import placement.PlacementScope

import gesture.DeltaAccumulator
import gesture.DragNode
import gesture.DragStopped
import gesture.GestureCallback
import gesture.IntHashEntry
import gesture.ScrollCallbacks
import gesture.ScrollController
import gesture.VelocityValue

import android.graphics.Matrix
import android.view.View

import androidx.compose.animation.core.instanceof__2
import androidx.compose.animation.core.switch__2
import androidx.compose.animation.core.u_2
import androidx.compose.animation.core.while__2
import androidx.compose.animation.core.z_2
import androidx.compose.animation.synchronized__2
import androidx.compose.animation.y_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.C_2
import androidx.compose.runtime.G_2
import androidx.compose.runtime.`Recomposer$State`
import androidx.compose.runtime.g0_2
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.platform.t_2

import textlayout.LayoutResult
import textlayout.SelectionRange

import maps.ObjectStateMap

import util.ComposeUtils

import geometry.PackedOffset
import geometry.PackedSize
import geometry.PackedVelocity

import dispatch.CoroutineDispatcher
import tasks.ResumeTask
import cancellation.CancelTarget
import registry.ListenerRegistry
import collection.MutableObjectSet
import velocity.VelocitySample
import velocity.VelocityTracker
import velocity.VelocityTracking
import tracker.AxisVelocityTracker
import channels.DragEventChannel
import offset.BoundsRect
import offset.OffsetPacking
import canvas.LayoutDrawScope
import drawing.ContentDrawScope
import drawing.DrawFunctions
import counter.CounterEntry
import counter.CounterSource
import counter.CounterSourceImpl
import frame.FrameAwaiterRegistry
import errors.ExceptionUtils
import packing.FloatPacking
import scope.ScopedContext

import java.util.WeakHashMap
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineStart

/**
 * Each instance keeps one kind for its whole life, and invoke only reads the captured pair; arity
 * 1 matches the single p1 argument.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 28 falls through to the else branch, so an unexpected kind runs as
        // the recomposer shutdown handler instead of being rejected.
        return when (kind) {
            // Places the captured placeable at the origin shifted by its offsetCorrection, with
            // the z-index read from the node each time the block runs; preparePlacement runs
            // before placeAt on the same placeable.
            0 -> {
                val scope = p1 as PlacementScope
                val zIndex = (second as ZIndexNode).zIndex
                val placeable = first as Placeable
                val origin = ComposeUtils.intOffset(0, 0)
                PlacementScope.preparePlacement(scope, placeable)
                placeable.placeAt(PackedOffset.combine(origin, placeable.offsetCorrection), zIndex, null)
                Unit
            }
            // Kinds 1 and 2 differ only in the node type the layer block is read from; both read
            // it at placement time, so a changed block takes effect on the next placement.
            1 -> {
                val scope = p1 as PlacementScope
                val layerBlock = (second as LayerBlockNode).layerBlock
                PlacementScope.placeWithLayer(scope, first as Placeable, layerBlock)
                Unit
            }
            2 -> {
                val scope = p1 as PlacementScope
                val layerBlock = (second as LayerOwnerNode).layerBlock
                PlacementScope.placeWithLayer(scope, first as Placeable, layerBlock)
                Unit
            }
            // Kinds 3, 4, 5, 18, 27 and 28 accept a nullable Throwable and act the same whatever
            // it holds; each one undoes something tied to the captured pair.
            3 -> {
                p1 as Throwable?
                (first as CoroutineDispatcher).handler.removeCallbacks(second as ResumeTask)
                Unit
            }
            4 -> {
                p1 as Throwable?
                (first as CancelTarget).onCancelled(second)
                Unit
            }
            5 -> {
                p1 as Throwable?
                ((first as ListenerRegistry).listeners as MutableObjectSet).remove(second as GestureCallback)
                Unit
            }
            // Feeds the pointer change into the tracker, then turns the collected samples into a
            // stop velocity for the drag node's channel.
            6 -> {
                val change = p1 as androidx.compose.ui.input.pointer.default__2
                val tracker = first as VelocityTracker
                VelocityTracking.addChange(tracker, change)
                val local = t_2.class__3
                val node = second as DragNode
                val maximumVelocity = (com.bumptech.glide.return__2.transient__3(node, local) as a0_2).extends__3()
                val maximum = com.bumptech.glide.return__2.public__3(maximumVelocity, maximumVelocity)
                // The test rejects zero, negative and NaN maxima alike, because a NaN component
                // makes the > 0f comparison false; for example, a maximum of 0 on either axis
                // stops here.
                if (!(PackedVelocity.x(maximum) > 0f) || !(PackedVelocity.y(maximum) > 0f)) {
                    ComposeUtils.throwIllegalArgument(
                        "maximumVelocity should be a positive value. You specified="
                                + PackedVelocity.describe(maximum)
                    )
                    throw NullPointerException()
                }
                // Each axis velocity is computed before that axis's samples are cleared below, so
                // these steps must keep this order.
                val maximumX = PackedVelocity.x(maximum)
                val xTracker = tracker.xTracker as AxisVelocityTracker
                val velocityX = xTracker.calculateVelocity(maximumX)
                val maximumY = PackedVelocity.y(maximum)
                val yTracker = tracker.yTracker as AxisVelocityTracker
                val velocity = com.bumptech.glide.return__2.public__3(velocityX, yTracker.calculateVelocity(maximumY))
                // Reset both axis trackers for the next gesture
                kotlin.collections.this__2.try__3(xTracker.samples as Array<VelocitySample?>, null)
                xTracker.index = 0
                kotlin.collections.this__2.try__3(yTracker.samples as Array<VelocitySample?>, null)
                yTracker.index = 0
                tracker.lastMoveTime = 0L
                // With no channel the trackers are still reset, but no DragStopped event is sent.
                val channel: DragEventChannel? = node.channel
                if (channel != null) {
                    val marker = IntHashEntry.marker
                    // Each NaN component is replaced by 0f so the event never carries NaN; for
                    // example, (NaN, 120) is sent as (0, 120).
                    val stopVelocity = com.bumptech.glide.return__2.public__3(
                        if (PackedVelocity.x(velocity).isNaN()) 0f else PackedVelocity.x(velocity),
                        if (!PackedVelocity.y(velocity).isNaN()) PackedVelocity.y(velocity) else 0f
                    )
                    channel.offer(DragStopped(stopVelocity))
                }
                Unit
            }
            7 -> {
                // Orientation selects which component index of the packed value is set to 0f
                // before the delta is dispatched.
                val packed = (p1 as VelocityValue).packed
                val delta = if ((second as ScrollController).orientation == Orientation.Horizontal) {
                    OffsetPacking.withComponent(1, packed, 0f)
                } else {
                    OffsetPacking.withComponent(2, packed, 0f)
                }
                val controller = (first as ScrollCallbacks).controller
                // latestSource is written first so the overscroll call below reads 1 from the
                // controller.
                controller.latestSource = 1
                val overscroll = controller.overscrollEffect
                // The overscroll effect handles the delta only when one exists and either
                // scrollableState check passes; otherwise the delta goes straight to
                // dispatchScroll with source 1.
                if (overscroll != null
                    && (controller.scrollableState.extends__3() || controller.scrollableState.public__3())
                ) {
                    overscroll.return__3(delta, controller.latestSource, controller.performScroll)
                } else {
                    ScrollController.dispatchScroll(controller, controller.scrollScope, delta, 1)
                }
                Unit
            }
            8 -> {
                (p1 as Number).toLong()
                // Reads and clears pendingDelta before invoking the callback, so each delta is
                // delivered once; for example, 5f pending is passed as 5f and the field is already
                // 0f even if the callback throws.
                val accumulator = first as DeltaAccumulator
                val delta = accumulator.pendingDelta
                accumulator.pendingDelta = 0f
                (second as (Any?) -> Any?).invoke(delta)
                Unit
            }
            9 -> {
                val scope = p1 as PlacementScope
                // Same placement as kind 0, except the z-index comes from abstract__3 on the
                // captured object's return__3, evaluated each time the block runs.
                val zIndex = (second as synchronized__2).return__3.abstract__3()
                val placeable = first as Placeable
                val origin = ComposeUtils.intOffset(0, 0)
                PlacementScope.preparePlacement(scope, placeable)
                placeable.placeAt(PackedOffset.combine(origin, placeable.offsetCorrection), zIndex, null)
                Unit
            }
            10 -> {
                val segment = p1 as u_2
                val animation = first as androidx.compose.animation.default__2
                // The initial and target segment ends are looked up in sizeMap; a missing entry
                // counts as size 0L, so an unseen target passes PackedSize(0L) to the transform.
                val initial = segment.public__3()
                val sizeMap: ObjectStateMap = animation.return__3
                val initialState = sizeMap.lookup(initial) as g0_2?
                val initialSize = if (initialState != null) (initialState.value as PackedSize).packedValue else 0L
                var targetSize = 0L
                val targetState = sizeMap.lookup(segment.return__3()) as g0_2?
                if (targetState != null) {
                    targetSize = (targetState.value as PackedSize).packedValue
                }
                // A spec returned by the size transform wins; when no transform is set or it
                // returns null, the result of finally_.strictfp__3(7, null) is returned.
                val sizeTransform = (second as androidx.compose.animation.Hello_2).public__3.value as y_2?
                if (sizeTransform != null) {
                    val spec = sizeTransform.native__3.invoke(PackedSize(initialSize), PackedSize(targetSize)) as instanceof__2?
                    if (spec != null) {
                        return spec
                    }
                }
                androidx.compose.animation.core.finally_.strictfp__3(7, null)
            }
            11 -> {
                p1 as androidx.compose.runtime.synchronized__2
                val animationState = first as androidx.compose.animation.core.super__2
                // Adds the transition to the running list and sets the flag to true before passing
                // both objects to while__2 with tag 0; that call's return value is the block's
                // result.
                val running = animationState.native__3
                val transition = second as switch__2
                running.add(transition)
                animationState.public__3.value = true
                while__2(0, animationState, transition)
            }
            12 -> {
                p1 as androidx.compose.runtime.synchronized__2
                // UNDISPATCHED starts the launched block at once on the calling thread, up to its
                // first suspension, before z_2() supplies the result.
                val start = CoroutineStart.UNDISPATCHED
                val transition = second as androidx.compose.animation.core.B_2
                val block = androidx.compose.animation.core.y_2(transition, null)
                CoroutineLauncher.launch(first as ScopedContext, null, start, block, 1)
                z_2()
            }
            // Kinds 13, 14, 15, 20 and 23 follow kind 11: change a collection on the first object,
            // then return while__2 with a tag of their own (1, 2, 3, 5, 6) and the same pair; kind
            // 14 changes no collection.
            13 -> {
                p1 as androidx.compose.runtime.synchronized__2
                val parent = first as androidx.compose.animation.core.B_2
                val children = parent.strictfp__3
                val child = second as androidx.compose.animation.core.B_2
                children.add(child)
                while__2(1, parent, child)
            }
            14 -> {
                p1 as androidx.compose.runtime.synchronized__2
                val parent = first as androidx.compose.animation.core.B_2
                val animation = second as androidx.compose.animation.core.t_2
                while__2(2, parent, animation)
            }
            15 -> {
                p1 as androidx.compose.runtime.synchronized__2
                val parent = first as androidx.compose.animation.core.B_2
                val animations = parent.continue__3
                val animation = second as androidx.compose.animation.core.w_2
                animations.add(animation)
                while__2(3, parent, animation)
            }
            16 -> {
                // Kinds 16 and 17 draw the layout's own content first and then the path with the
                // brush on top of it; they differ only in where the path comes from.
                val drawScope = (p1 as ContentDrawScope) as LayoutDrawScope
                drawScope.drawContent()
                DrawFunctions.drawPath(drawScope, (first as PathOutline).path, second as Brush, 0f, null, 60)
                Unit
            }
            17 -> {
                val drawScope = (p1 as ContentDrawScope) as LayoutDrawScope
                drawScope.drawContent()
                DrawFunctions.drawPath(drawScope, first as LoadPdfEntityLambda, second as Brush, 0f, null, 60)
                Unit
            }
            18 -> {
                p1 as Throwable?
                ((first as CounterSource) as CounterSourceImpl).detach(second as CounterEntry)
                Unit
            }
            19 -> {
                p1 as androidx.compose.runtime.synchronized__2
                val insets = first as x_2
                val count = insets.this__3
                val view = second as View
                // Only the first registration installs the listener. With this__3 at 0, the view
                // gets the listener, an insets request if attached, an attach-state listener and
                // an animation callback; later calls only raise the count, so 1 becomes 2 with
                // nothing new installed.
                if (count == 0) {
                    val registry: WeakHashMap<*, *> = ContentInserter.registry
                    val listener = insets.break__3
                    InsetsListeners.setListener(view, listener)
                    if (view.isAttachedToWindow) {
                        // requestApplyInsets is sent only to a view that is already attached to a
                        // window.
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ContentInserter.setAnimationCallback(view, listener)
                }
                // The count is raised after the install step, so the zero test above sees the
                // value from before this call.
                insets.this__3++
                while__2(4, insets, view)
            }
            20 -> {
                p1 as androidx.compose.runtime.synchronized__2
                val state = first as androidx.compose.foundation.lazy.layout.h_2
                val items = state.return__3
                val item = second
                items.remove(item)
                while__2(5, state, item)
            }
            21 -> {
                val layoutResult = p1 as LayoutResult
                val textState = first as androidx.compose.foundation.text.default__2?
                if (textState != null) {
                    textState.public__3.value = layoutResult
                }
                if ((second as C_2?) != null) {
                    Unit
                }
                Unit
            }
            22 -> {
                val scope = p1 as PlacementScope
                val coordinates = (second as androidx.compose.foundation.text.new__2).native__3
                // When resolveLayers returns null, nothing is placed. Otherwise each pair gives a
                // placeable and an optional position function, called now, and a null function
                // means offset 0L.
                val placements = ComposeUtils.resolveLayers(first as List<*>, coordinates)
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements[index] as Pair<*, *>
                        val placeable = pair.component1() as Placeable
                        val position = pair.component2() as Function0<*>?
                        PlacementScope.place(
                            scope,
                            placeable,
                            if (position != null) (position.invoke() as PackedOffset).packedValue else 0L
                        )
                    }
                }
                Unit
            }
            23 -> {
                p1 as androidx.compose.runtime.synchronized__2
                val textState = first as androidx.compose.foundation.text.default__2
                val callbacks = textState.extends__3
                val callback = second as Function1<*, *>
                callbacks.add(callback)
                while__2(6, textState, callback)
            }
            24 -> {
                val layerScope = p1 as LayerScope
                val textState = first as androidx.compose.foundation.text.default__2
                var selectionPath: LoadPdfEntityLambda? = null
                // The path is built only when this check passes, a layout result exists and the
                // selection range resolves; if any of these fails, setShape and setClip are never
                // called.
                if (androidx.compose.foundation.text.package__2(textState, 2).invoke() as Boolean) {
                    val layoutResult = textState.public__3.value as LayoutResult?
                    if (layoutResult != null) {
                        val range = androidx.compose.foundation.text.default__2.return__3(
                            second as SelectionRange?,
                            layoutResult
                        )
                        if (range != null) {
                            val start = range.start
                            val end = range.end
                            val path = layoutResult.getPathForRange(start, end)
                            val startBounds: BoundsRect = layoutResult.getBoundingBox(start)
                            // end is exclusive, so the last selected character is end - 1; for
                            // example, range 3 to 7 measures the boxes of characters 3 and 6.
                            val lastIndex = end - 1
                            val endBounds: BoundsRect = layoutResult.getBoundingBox(lastIndex)
                            // Flipping the sign bit of both packed floats negates the offset
                            val translation = FloatPacking.pack(
                                if (layoutResult.getLineForOffset(start) == layoutResult.getLineForOffset(lastIndex))
                                    Math.min(endBounds.left, startBounds.left) else 0f,
                                startBounds.top
                            ) xor -0x7FFFFFFF80000000L
                            // The shift puts the selection's left edge and start top at the
                            // origin. x uses the smaller left edge only when start and end share a
                            // line, else 0; for example, lefts 40 and 10 on one line with top 30
                            // shift the path by (-10, -30).
                            val matrix = path.matrix
                            if (matrix == null) {
                                path.matrix = Matrix()
                            } else {
                                matrix.reset()
                            }
                            path.matrix!!.setTranslate(OffsetPacking.x(translation), OffsetPacking.y(translation))
                            // transform rewrites internalPath in place, so the same path object
                            // carries the shift when it becomes the outline.
                            path.internalPath.transform(path.matrix!!)
                            selectionPath = path
                        }
                    }
                }
                val outline = if (selectionPath != null) {
                    androidx.compose.foundation.text.class__2(selectionPath)
                } else {
                    null
                }
                // Clipping is turned on only together with a new shape, so a missing selection
                // leaves the layer's clip as it was.
                if (outline != null) {
                    layerScope.setShape(outline)
                    layerScope.setClip(true)
                }
                Unit
            }
            25 -> {
                val scope = p1 as PlacementScope
                // Fixed pairs hold a ready PackedOffset and are all placed first. Deferred pairs
                // hold an optional position function called at placement time, and a null function
                // means offset 0L.
                val fixedPlacements = first as ArrayList<*>?
                if (fixedPlacements != null) {
                    val size = fixedPlacements.size
                    for (index in 0 until size) {
                        val pair = fixedPlacements[index] as Pair<*, *>
                        PlacementScope.place(
                            scope,
                            pair.component1() as Placeable,
                            (pair.component2() as PackedOffset).packedValue
                        )
                    }
                }
                val deferredPlacements = second as ArrayList<*>?
                if (deferredPlacements != null) {
                    val size = deferredPlacements.size
                    for (index in 0 until size) {
                        val pair = deferredPlacements[index] as Pair<*, *>
                        val placeable = pair.component1() as Placeable
                        val position = pair.component2() as Function0<*>?
                        PlacementScope.place(
                            scope,
                            placeable,
                            if (position != null) (position.invoke() as PackedOffset).packedValue else 0L
                        )
                    }
                }
                Unit
            }
            26 -> {
                val layoutScope = p1 as androidx.compose.foundation.layout.w_2
                val padding = second as androidx.compose.foundation.layout.native__2
                // Combines the captured padding with the layout scope and writes the result into
                // the captured state's value on every call.
                val combined = androidx.compose.foundation.layout.switch__2(padding, layoutScope)
                (first as androidx.compose.material3.internal.finally_).native__3.value = combined
                Unit
            }
            27 -> {
                p1 as Throwable?
                val clock = first as androidx.compose.runtime.package__2
                // The removal and the emptiness test run under the same lock, so clock.e is set to
                // 0 only when the removed awaiter was the last one in clock.c.
                val lock = clock.a
                val awaiter = second as androidx.compose.runtime.finally_
                synchronized(lock) {
                    clock.c.remove(awaiter)
                    if (clock.c.isEmpty()) {
                        clock.e.set(0)
                    }
                }
                Unit
            }
            28 -> {
                p1 as Throwable?
                val registry = first as FrameAwaiterRegistry
                val lock = registry.lock
                val awaiter = second as CancellableAwaiter
                // Removes the awaiter under the registry lock; an awaiter not in the list leaves
                // it unchanged.
                synchronized(lock) {
                    (registry.awaiters as ArrayList<Any?>).remove(awaiter)
                }
                Unit
            }
            else -> {
                val cause = p1 as Throwable?
                val recomposer = first as G_2
                val lock = recomposer.public__3
                val failure = second as Throwable?
                synchronized(lock) {
                    // closeCause ends as failure whenever failure is non-null. A cause that is not
                    // a CancellationException is first attached to it as suppressed, and a
                    // cancellation cause is left out. For example, failure F with an IOException
                    // cause gives F holding the IOException, and with no failure the recomposer
                    // gets null.
                    var closeCause: Throwable? = null
                    if (failure != null) {
                        if (cause != null) {
                            if (cause !is CancellationException) {
                                closeCause = cause
                            }
                            if (closeCause != null) {
                                ExceptionUtils.addSuppressed(failure, closeCause)
                            }
                        }
                        closeCause = failure
                    }
                    // Both writes happen inside the lock, the close cause first and then the
                    // ShutDown state.
                    recomposer.extends__3 = closeCause
                    recomposer.Hello.continue__3(`Recomposer$State`.ShutDown)
                }
                Unit
            }
        }
    }
}
