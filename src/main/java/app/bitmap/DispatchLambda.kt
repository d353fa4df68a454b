/*
 * Runs one of many small, unrelated tasks, chosen by caseIndex, on the single captured value, and
 * returns that task's result. The longest task decodes an image stream with BitmapFactory. A first
 * pass reads only bounds and mime type, then sample size and density scaling are worked out, then
 * the pixels are decoded, and EXIF flips and rotations are applied by redrawing on a canvas. Other
 * tasks act on the layout tree: marking children dirty, placing children and tracking their place
 * order, remeasuring, searching for a focus target, flushing modifier-local changes and resuming a
 * recomposer's frame awaiter. Nothing is kept between calls except the two constructor fields, so
 * each call reads captured fresh.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.q_2
import androidx.compose.foundation.throws__2
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.a_2
import androidx.compose.runtime.l
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.C_2
import androidx.compose.ui.platform.e0_2
import coil.size.Scale
import collect.GrowableArray
import collect.VectorList
import content.ContentValue
import coroutines.CoroutineHost
import dimension.Dimensions
import draw.DrawInvalidation
import exif.ExifReader
import focus.FocusCallbacks
import focus.FocusRequests
import focus.FocusTarget
import focus.FocusTraversal
import geometry.PackedSize
import geometry.SizeSpec
import graphics.LayerScope
import input.InputHost
import items.ItemSource
import layer.CacheHolder
import layer.HolderBase
import measure.MeasureInvalidation
import nodes.ChainNode
import packing.Packing
import request.LoadRequest
import scatter.ScatterTable
import semantics.SemanticsInvalidation
import sizing.ImageSize
import state.StateHolder
import streams.CounterSource
import streams.SourceBuffers
import subcompose.SlotState
import subcompose.SubcomposeState
import textnode.PlainTextNode
import textnode.RichTextNode
import tree.ChildLayoutCallbacks
import tree.CompatNode
import tree.Coordinator
import tree.DelegateHolderNode
import tree.LayoutDelegate
import tree.LayoutTreeNode
import tree.MeasureDelegate
import tree.ViewFinder
import values.ValueHolder
import values.ValueProvider
import version.SemanticVersion
import java.math.BigInteger
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.Result
import kotlin.Unit
import kotlin.math.roundToInt

/**
 * Each case casts captured to the type that case needs, so a caseIndex paired with the wrong kind
 * of value fails with ClassCastException at that cast.
 */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : () -> Any? {

    /**
     * Wraps a plain function. 29 matches no numbered case, so invoke falls to the else branch,
     * which calls the function and expects a List back.
     */
    constructor(function: () -> Any?) : this(function, 29)

    /**
     * The last expression of each branch is the result: Unit for the branches run only for their
     * effects, true for the focus-free callbacks and text resets, and a built value for the
     * others.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> run {
            val options = BitmapFactory.Options()
            val request = captured as PackageRequest
            val source = request.source
            // After each read pass, lastException is checked and rethrown, so a read failure
            // surfaces as that exception rather than as a null or partial decode.
            val safeSource = ExceptionCapturingSource(source.source())
            val bufferedSource = SourceBuffers.buffer(safeSource)

            // First pass only reads the image bounds and mime type.
            options.inJustDecodeBounds = true
            // peek() reads ahead without consuming, so the full decode further down still starts
            // from the first byte of the stream.
            BitmapFactory.decodeStream(CounterSource(bufferedSource.peek(), 1), null, options)
            safeSource.lastException?.let { throw it }
            options.inJustDecodeBounds = false

            // The mime type from the bounds pass decides EXIF reading under RESPECT_PERFORMANCE. A
            // null mime type, meaning the format was not recognised, skips EXIF there.
            val mimeType = options.outMimeType
            val shouldReadExif = when (request.mode) {
                ExifPolicy.RESPECT_PERFORMANCE -> mimeType != null && ExifMimeTypes.SUPPORTED.contains(mimeType)
                ExifPolicy.IGNORE -> false
                ExifPolicy.RESPECT_ALL -> true
            }
            val exifInfo = if (shouldReadExif) {
                // A second peek, so EXIF parsing also leaves the buffered stream unconsumed for
                // the final decode.
                val exif = ExifReader(ExifInputStream(CounterSource(bufferedSource.peek(), 1)))
                val orientation = exif.getIntAttribute(1, "Orientation")
                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. For example, 7 gives
                // isFlipped true and 90 degrees, and 4 gives isFlipped true and 180 degrees. Any
                // value outside 2 to 8 gives no flip and 0 degrees.
                val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val rotationDegrees = when (exif.getIntAttribute(1, "Orientation")) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifInfo(isFlipped, rotationDegrees)
            } else {
                ExifInfo.NONE
            }
            // Rethrows a read error raised while parsing EXIF, before any decode settings are
            // built on a partial result.
            safeSource.lastException?.let { throw it }

            options.inMutable = false
            val decodeOptions = request.options
            options.inPremultiplied = decodeOptions.premultipliedAlpha
            val rotation = exifInfo.rotationDegrees
            var config = decodeOptions.config
            val isFlipped = exifInfo.isFlipped
            // Transformed bitmaps are redrawn on a canvas, which a hardware bitmap can't be.
            if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 has no alpha channel, so it is allowed only for JPEG. This check runs after
            // the hardware-to-ARGB_8888 switch, so a rotated JPEG can also end up as RGB_565.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // When the bounds pass reports that the source decodes as RGBA_F16, that depth is kept
            // unless a hardware bitmap was asked for.
            options.inPreferredConfig =
                if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

            val metadata = source.metadata()
            val context = decodeOptions.context
            val size = decodeOptions.size
            // For density-tagged sources at original size, the decoder scales from source density
            // to screen density instead of sampling. For example, 160 dpi shown on a 480 dpi
            // screen is enlarged 3x.
            if (metadata is DensityMetadata && size == ImageSize.ORIGINAL) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.density
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                if (outWidth > 0 && outHeight > 0) {
                    // For 90 and 270 degrees the stored width and height swap in the final image,
                    // so the ratios are taken against the rotated dimensions.
                    val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                    val scale = decodeOptions.scale
                    val dstWidth = if (size == ImageSize.ORIGINAL) srcWidth else Dimensions.toPx(size.width, scale)
                    val dstHeight = if (size == ImageSize.ORIGINAL) srcHeight else Dimensions.toPx(size.height, scale)
                    // highestOneBit rounds each ratio down to a power of two. For example, source
                    // 4000x3000 and target 1000x1000 give widthRatio 4 and heightRatio
                    // highestOneBit(3) = 2. FILL picks 2, which decodes 2000x1500 and covers the
                    // target; FIT picks 4, which decodes 1000x750 and fits inside it.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale) {
                        Scale.FILL -> minOf(widthRatio, heightRatio)
                        Scale.FIT -> maxOf(widthRatio, heightRatio)
                    }
                    // A ratio is 0 when the source is smaller than the target (500 / 1000 = 0), so
                    // it is clamped to 1, meaning no sampling.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sampled = sampleSize.toDouble()
                    // This is the scale still needed after sampling. FILL at sample 2: 2000x1500
                    // gives 0.5 and 0.667, and the max, 0.667, yields 1333x1000. FIT at sample 4:
                    // 1000x750 gives 1.0 and 1.333, and the min, 1.0, is exact.
                    val widthScale = dstWidth / (srcWidth / sampled)
                    val heightScale = dstHeight / (srcHeight / sampled)
                    var multiplier = when (scale) {
                        Scale.FILL -> maxOf(widthScale, heightScale)
                        Scale.FIT -> minOf(widthScale, heightScale)
                    }
                    // With allowInexactSize the image is never enlarged past its sampled size; it
                    // stays smaller than the target instead.
                    if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val exact = multiplier == 1.0
                    options.inScaled = !exact
                    // The remaining scale factor is expressed as a density ratio.
                    if (!exact) {
                        if (multiplier > 1.0) {
                            // The decoder scales by inTargetDensity / inDensity. Putting
                            // Int.MAX_VALUE on one side keeps the ratio precise as integers. For
                            // example, a multiplier of 0.5 gives inDensity MAX and inTargetDensity
                            // about MAX / 2.
                            options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    // Unknown bounds (zero or negative) decode at full size with no scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }

            // use closes bufferedSource once the full decode returns, and also when it throws.
            var bitmap = bufferedSource.use {
                BitmapFactory.decodeStream(CounterSource(bufferedSource, 1), null, options)
            }
            safeSource.lastException?.let { throw it }
            // BitmapFactory signals undecodable data by returning null rather than throwing, so
            // null is turned into an exception here.
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            // The bitmap is given the screen density, so the BitmapDrawable built from the same
            // resources draws it without further density scaling.
            bitmap.density = context.resources.displayMetrics.densityDpi

            if (isFlipped || rotation > 0) {
                // The flip is added before the rotation, both about the centre. The order matters:
                // for quarter turns, mirroring then rotating is not the same as rotating then
                // mirroring.
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                // Mapping the full bounds through the matrix shows where the result lands. A
                // quarter turn of a non-square image is off the origin, so translating by -left
                // and -top moves it back into the new bitmap.
                val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(rect)
                if (rect.left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-rect.left, -rect.top)
                }
                // Quarter turns swap the output's width and height.
                val transformed = if (rotation == 90 || rotation == 270) {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, ExifTransform.PAINT)
                // The untransformed bitmap is recycled because only the transformed copy is kept.
                bitmap.recycle()
                bitmap = transformed
            }

            // isSampled is true when the pixels differ from the source size, either through
            // sampling or through density scaling.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            DecodedImage(BitmapDrawable(context.resources, bitmap), isSampled)
        }
        1 -> run {
            // Lazily creates the cache and attaches a graphics context on first use. Later calls
            // return the same cache once it has a context.
            val holder = captured as HolderBase
            var cache = holder.cache
            if (cache == null) {
                cache = CacheHolder()
                holder.cache = cache
            }
            if (cache.graphicsContext == null) {
                val context = ViewFinder.getView(holder).getGraphicsContext()
                // The cache is released before the context is attached, so it starts empty under
                // the new context.
                cache.release()
                cache.graphicsContext = context
            }
            cache
        }
        2 -> run {
            // Increments version only if the observer has already seen the current value. With
            // version 5 and observed 5, a call makes it 6; a second call before the next
            // observation leaves it at 6.
            val state = captured as StateHolder
            val version = state.version
            if (state.observedVersion == version.intValue) {
                version.intValue = version.intValue + 1
            }
            Unit
        }
        3 -> run {
            val version = captured as SemanticVersion
            // Packs major, minor and patch into separate 32-bit fields (major << 64 | minor << 32
            // | patch), so for non-negative parts the results order by major, then minor, then
            // patch. For example, 1.2.3 becomes 2^64 + 2*2^32 + 3.
            BigInteger.valueOf(version.major.toLong()).shiftLeft(32).or(BigInteger.valueOf(version.minor.toLong()))
                .shiftLeft(32).or(BigInteger.valueOf(version.patch.toLong()))
        }
        4 -> (captured as ValueHolder).value
        5 -> (captured as ValueProvider).compute()
        6 -> run {
            // When the root's actual child count differs from the count the tracker knows, every
            // slot is forced to recompose, and a remeasure is requested unless a measure is
            // already pending.
            val tracker = (captured as SubcomposeState).tracker()
            val root = tracker.root
            val childCount = (root.foldedChildren() as VectorList<*>).vector.size
            if (tracker.knownChildCount != childCount) {
                val iterator = tracker.slotStates.entries.iterator()
                while (iterator.hasNext()) {
                    (iterator.next().value as SlotState).forceRecompose = true
                }
                if (!root.layoutDelegate.measurePending) {
                    LayoutTreeNode.requestRemeasure(root, false, 7)
                }
            }
            Unit
        }
        7 -> run {
            // Marks children dirty on the measure delegate and, when lookahead is in use, on the
            // lookahead delegate as well.
            val layoutDelegate = (captured as LayoutTreeNode).layoutDelegate
            layoutDelegate.measureDelegate.childrenDirty = true
            val lookaheadDelegate = layoutDelegate.lookaheadDelegate
            if (lookaheadDelegate != null) {
                lookaheadDelegate.childrenDirty = true
            }
            Unit
        }
        8 -> run {
            val measureDelegate = captured as MeasureDelegate
            val layoutDelegate = measureDelegate.layoutDelegate
            // The counter is reset before placeChildren hands out fresh place orders.
            layoutDelegate.nextChildPlaceOrder = 0
            val children = layoutDelegate.layoutNode.childrenVector()
            val childCount = children.size
            if (childCount > 0) {
                val content = children.content
                var i = 0
                do {
                    val child = (content[i] as LayoutTreeNode).layoutDelegate.measureDelegate
                    // The old order is saved so that changes can be detected after placement.
                    // Int.MAX_VALUE stays only on children that placement never reaches.
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    child.placedByParent = false
                    // InLayoutBlock usage is reset to NotUsed before this placement pass.
                    if (child.measuredByParent == LayoutNode.UsageByParent.InLayoutBlock) {
                        child.measuredByParent = LayoutNode.UsageByParent.NotUsed
                    }
                } while (++i < childCount)
            }
            measureDelegate.forEachAlignmentOwner(ChildLayoutCallbacks.beforePlacement)
            // Placement has to run between the reset loop above and the comparison loop below,
            // because it is what assigns the new place orders.
            measureDelegate.innerCoordinator().measureResult().placeChildren()
            val layoutNode = measureDelegate.layoutDelegate.layoutNode
            val placedChildren = layoutNode.childrenVector()
            val placedCount = placedChildren.size
            if (placedCount > 0) {
                val content = placedChildren.content
                var i = 0
                do {
                    val child = content[i] as LayoutTreeNode
                    // Any change in a child's order invalidates the parent's z-order and layer.
                    // For example, a child that was 2 and is now Int.MAX_VALUE also has its
                    // subtree marked as not placed.
                    if (child.layoutDelegate.measureDelegate.previousPlaceOrder != child.placeOrder()) {
                        layoutNode.invalidateZOrder()
                        layoutNode.invalidateLayer()
                        // Int.MAX_VALUE marks a child that was not placed in this pass.
                        if (child.placeOrder() == Int.MAX_VALUE) {
                            child.layoutDelegate.measureDelegate.markSubtreeNotPlaced()
                        }
                    }
                } while (++i < placedCount)
            }
            measureDelegate.forEachAlignmentOwner(ChildLayoutCallbacks.afterPlacement)
            Unit
        }
        9 -> run {
            val layoutDelegate = captured as LayoutDelegate
            // Remeasures the outer coordinator with the constraints stored on the delegate.
            layoutDelegate.outerCoordinator().measure(layoutDelegate.measureConstraints)
            Unit
        }
        10 -> run {
            (captured as Coordinator).wrappedBy?.invalidateLayer()
            Unit
        }
        11 -> run {
            // The layer scope is one shared object. The captured block configures it first, and
            // the outline is then rebuilt from the shape, size, direction and density it left
            // behind, so the outline matches that configuration.
            val scope = Coordinator.sharedLayerScope
            (captured as (LayerScope) -> Unit).invoke(scope)
            scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.graphicsDensity)
            Unit
        }
        12 -> q_2.finally__2((captured as CoroutineHost).coroutineContext)
        13 -> run {
            (captured as androidx.compose.foundation.strictfp__2).A.invoke()
            true
        }
        // Returns true even when the nullable property is null and nothing is invoked.
        14 -> run {
            (captured as throws__2).Q?.invoke()
            true
        }
        15 -> run {
            val requester: ChainNode = captured as androidx.compose.foundation.f_2
            // node walks the requester's delegate chain and stack holds spare branches; found is
            // returned at the end.
            var node: ChainNode? = requester.node
            var stack: GrowableArray<ChainNode>? = null
            var found = false
            // Looks for a focus target among the node's own delegates first, then among its children.
            // 0x400 is the kind bit of focus target nodes.
            search@ while (true) {
                val enterCallback = FocusCallbacks.onEnter
                val current = node
                // When the delegate walk ends without a FocusTarget, the search falls back to a
                // depth-first pass over the requester's children.
                if (current == null) {
                    val self = requester.node
                    if (!self.isAttached) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    // branches is used as a stack: the most recently added node is popped first.
                    val branches = GrowableArray(arrayOfNulls<ChainNode>(16))
                    val child = self.child
                    if (child == null) {
                        ViewFinder.addChildNodes(branches, self)
                    } else {
                        branches.add(child)
                    }
                    children@ while (branches.isNotEmpty()) {
                        val popped = branches.removeAt(branches.size - 1) as ChainNode
                        if ((popped.aggregateChildKindSet and 0x400) == 0) {
                            ViewFinder.addChildNodes(branches, popped)
                            continue
                        }
                        var branch: ChainNode? = popped
                        // Walks down the child chain to the first node whose own kinds include the
                        // focus bit; only that node is examined, and the break below ends this
                        // branch.
                        while (branch != null) {
                            if ((branch.kindSet and 0x400) != 0) {
                                var pending: GrowableArray<ChainNode>? = null
                                var candidate: ChainNode? = branch
                                while (candidate != null) {
                                    // The first FocusTarget met settles the search. If it can take
                                    // focus, a non-null requestFocus result ends everything with
                                    // that value, while null ends the children pass with found
                                    // still false. If it cannot take focus, its own children are
                                    // tried through findChildForEnter.
                                    if (candidate is FocusTarget) {
                                        if (candidate.focusProperties().canFocus) {
                                            val result = FocusRequests.requestFocus(candidate)
                                            if (result != null) {
                                                found = result
                                                break@search
                                            }
                                            break@children
                                        }
                                        found = FocusTraversal.findChildForEnter(candidate, 7, enterCallback)
                                        break@children
                                    }
                                    if ((candidate.kindSet and 0x400) != 0 && candidate is DelegateHolderNode) {
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x400) != 0) {
                                                // With exactly one focus delegate, the walk
                                                // continues with it directly. With two or more, all
                                                // of them go onto pending, including the first one
                                                // already moved into candidate.
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (pending == null) {
                                                        pending = GrowableArray(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        pending.add(candidate)
                                                        candidate = null
                                                    }
                                                    pending.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending candidate once a node yields no
                                    // single delegate to follow.
                                    candidate = ViewFinder.pop(pending)
                                }
                                break
                            }
                            branch = branch.child
                        }
                    }
                    break@search
                }
                // A node that is not a target is unwrapped the same way: a single focus delegate
                // is followed at once, and otherwise the next node is taken from stack. When both
                // are empty, the next pass meets null and switches to the children search.
                if (current !is FocusTarget) {
                    if ((current.kindSet and 0x400) != 0 && current is DelegateHolderNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 0x400) != 0) {
                                if (++count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = GrowableArray(arrayOfNulls<ChainNode>(16))
                                    }
                                    if (node != null) {
                                        stack.add(node)
                                        node = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue@search
                        }
                    }
                    node = ViewFinder.pop(stack)
                    continue@search
                }
                if (!current.focusProperties().canFocus) {
                    // A target that cannot take focus passes the request on to a child it can
                    // enter.
                    found = FocusTraversal.findChildForEnter(current, 7, enterCallback)
                    break@search
                }
                // A null result from requestFocus ends the search with found still false.
                found = FocusRequests.requestFocus(current) ?: break@search
                break@search
            }
            found
        }
        16 -> run {
            val initialEntries = kotlin.collections.d_2.extends__3()
            val items = captured as ItemSource
            androidx.compose.foundation.lazy.layout.h_2(items, initialEntries)
        }
        17 -> run {
            val toggle = captured as androidx.compose.foundation.selection.extends__2
            // Passes the negation of the toggle's current value to its callback.
            toggle.Q.invoke(!toggle.P)
            Unit
        }
        // Returns captured unchanged after checking its type.
        18 -> captured as ContentValue
        19 -> run {
            val spec = captured as SizeSpec
            // Width and height are packed into one value.
            PackedSize(Packing.pack(spec.width, spec.height))
        }
        20 -> run {
            val movable = captured as androidx.compose.runtime.s_2
            // Groups the entries by key: a key seen once maps to its entry, and repeated keys map
            // to a combined value.
            val table = ScatterTable(movable.native__3.size)
            val entries = movable.native__3
            val count = entries.size
            for (i in 0 until count) {
                val entry = entries[i] as androidx.compose.runtime.b_2
                var value: Any = entry
                // The key is composite when the entry carries a second part, and otherwise the
                // first part alone.
                val key: Any = if (entry.public__3 != null) {
                    a_2(entry.native__3, entry.public__3)
                } else {
                    entry.native__3
                }
                val index = table.findInsertIndex(key)
                // A negative index is the inverted slot for a new key.
                val isNew = index < 0
                val existing = if (isNew) null else table.values[index]
                // For a repeated key, an existing mutable list has the entry appended in place;
                // any other existing value is combined with the entry through the helper.
                if (existing != null) {
                    if (existing is MutableList<*>) {
                        (existing as MutableList<Any?>).add(value)
                        value = existing
                    } else {
                        value = kotlin.collections.instanceof__2.abstract__3(existing, value)
                    }
                }
                if (isNew) {
                    // inv recovers the free slot from the negative index; for example, -4 becomes
                    // slot 3.
                    val slot = index.inv()
                    table.keys[slot] = key
                    table.values[slot] = value
                } else {
                    table.values[index] = value
                }
            }
            l(table)
        }
        21 -> run {
            val recomposer = captured as Recomposer
            // The pending continuation is taken under the recomposer's lock. A state at or below
            // ShuttingDown throws a cancellation whose cause is the recomposer's stored exception.
            val continuation = synchronized(recomposer.public__3) {
                val pending = recomposer.import__3()
                if ((recomposer.Hello.value as Recomposer.State) <= Recomposer.State.ShuttingDown) {
                    val cancellationException = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    cancellationException.initCause(recomposer.extends__3)
                    throw cancellationException
                }
                pending
            }
            // The continuation is resumed after the lock is released, so the resumed code does not
            // run while holding it.
            continuation?.resumeWith(Result.success(Unit))
            Unit
        }
        22 -> run {
            val manager = captured as androidx.compose.ui.modifier.extends__2
            // Clears the flag first, then flushes removals before insertions.
            manager.package__3 = false
            // The set collects each affected node once, however many keys reach it.
            val hashSet = HashSet<CompatNode>()
            val removedNodes = manager.extends__3
            val removedCount = removedNodes.size
            val removedKeys = manager.finally__2
            if (removedCount > 0) {
                val content = removedNodes.content
                var i = 0
                do {
                    val layoutNode = content[i] as LayoutTreeNode
                    // The node list and the key list are parallel: entry i of one pairs with entry
                    // i of the other.
                    val key = removedKeys.content[i] as androidx.compose.ui.modifier.abstract__2
                    val head = layoutNode.nodes.head
                    if (head.isAttached) {
                        androidx.compose.ui.modifier.extends__2.public__3(head, key, hashSet)
                    }
                } while (++i < removedCount)
            }
            // Both lists are cleared so that the next flush does not process them again.
            removedNodes.clear()
            removedKeys.clear()
            val insertedNodes = manager.public__3
            val insertedCount = insertedNodes.size
            val insertedKeys = manager.return__3
            if (insertedCount > 0) {
                val content = insertedNodes.content
                var i = 0
                do {
                    val node: ChainNode = content[i] as CompatNode
                    val key = insertedKeys.content[i] as androidx.compose.ui.modifier.abstract__2
                    if (node.isAttached) {
                        androidx.compose.ui.modifier.extends__2.public__3(node, key, hashSet)
                    }
                } while (++i < insertedCount)
            }
            insertedNodes.clear()
            insertedKeys.clear()
            for (node in hashSet) {
                // Consumers are updated once per distinct node, after both lists have been
                // processed.
                node.updateConsumers()
            }
            Unit
        }
        23 -> run {
            captured as C_2
            Unit
        }
        24 -> (captured as coil.compose.class__2).p.value as LoadRequest
        25 -> run {
            val node = captured as RichTextNode
            // Clearing the substitution changes the text's measure, drawing and semantics, so all
            // three are invalidated; true is returned.
            node.substitution = null
            MeasureInvalidation.invalidateMeasurement(node)
            DrawInvalidation.invalidateDraw(node)
            SemanticsInvalidation.invalidateSemantics(node)
            true
        }
        26 -> run {
            val node = captured as PlainTextNode
            // Same reset as the rich-text case, applied to the plain text node.
            node.substitution = null
            MeasureInvalidation.invalidateMeasurement(node)
            DrawInvalidation.invalidateDraw(node)
            SemanticsInvalidation.invalidateSemantics(node)
            true
        }
        27 -> run {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the result is cast to
            // InputMethodManager.
            val systemService = ((captured as e0_2).a as View).context.getSystemService("input_method")
            systemService as InputMethodManager
        }
        // false creates the connection as a non-full editor.
        28 -> BaseInputConnection((captured as InputHost).view, false)
        else -> try {
            (captured as () -> Any?).invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            // Only an unverified SSL peer is turned into an empty list; any other exception
            // propagates to the caller.
            emptyList<Any?>()
        }
    }
}
