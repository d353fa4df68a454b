package shared

import analysis.FrameProcessor
import app.scan.analysis.GuardedExecutor
import app.scan.analysis.TaskRunnable
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.media.Image
import android.media.ImageReader
import android.os.Trace
import android.text.TextUtils
import android.view.Surface
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.e_2
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import androidx.compose.ui.focus.FocusStateImpl
import app.pdf.miraclescan.ui.camera.GraphicOverlay
import app.wrapper.TypedWrapper
import executor.CursorColumns
import checks.LowMemoryExecutor
import collection.RecentListFragment
import collection.ScatterSets
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.TaskExecutors
import connectivity.ConnectivityManagerSupplier
import focus.FocusNode
import focus.FocusTransactions
import imaging.ImageAvailableRelay
import imaging.ImageFrame
import imaging.MediaImageFrame
import imaging.RangeSpec
import imaging.ScanSession
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function0
import modules.GeneratedModule
import network.NetworkCallbackMonitor
import platform.ViewFinder
import profiles.RangeProfiles
import quirks.QuirkRegistry
import request.PdfStructure
import support.SupportUtils
import util.MemoizedSupplier
import util.ValueSupplier
import app.collections.ObjectArrayList

class ImageReaderWrapper : FrameProcessor, ValueSupplier, ImageReaderProxy {

    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int

    @JvmField
    val delegate: Any

    @JvmField
    var state: Any? = null

    @JvmField
    var flag = false

    override fun setOnImageAvailableListener(listener: e_2?, cameraExecutor: Executor?) {
        synchronized(state!!) {
            flag = false
            (delegate as ImageReader).setOnImageAvailableListener(
                ImageAvailableRelay(
                    this,
                    cameraExecutor,
                    listener
                ), ViewFinder.mainHandler()
            )
        }
    }

    override fun catch__3(): ImageFrame? {
        synchronized(state!!) {
            var image: Image?
            try {
                image = (delegate as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                image =
                    if ("ImageReaderContext is not initialized" == e.message) {
                        null
                    } else {
                        throw e
                    }
            }
            return if (image == null) {
                null
            } else {
                MediaImageFrame(image)
            }
        }
    }

    override fun close() {
        synchronized(state!!) { (delegate as ImageReader).close() }
    }

    override fun extends__3() {
        synchronized(state!!) {
            flag = true
            (delegate as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    override fun finally__2(): Surface {
        synchronized(state!!) { return (delegate as ImageReader).getSurface() }
    }

    override fun getHeight(): Int {
        synchronized(state!!) { return (delegate as ImageReader).getHeight() }
    }

    override fun getWidth(): Int {
        synchronized(state!!) { return (delegate as ImageReader).getWidth() }
    }

    override fun package__3(): Int {
        synchronized(state!!) { return (delegate as ImageReader).getMaxImages() }
    }

    override fun public__3(): ImageFrame? {
        synchronized(state!!) {
            var image: Image?
            try {
                image = (delegate as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                image =
                    if ("ImageReaderContext is not initialized" == e.message) {
                        null
                    } else {
                        throw e
                    }
            }
            return if (image == null) {
                null
            } else {
                MediaImageFrame(image)
            }
        }
    }

    override fun return__3(): Int {
        synchronized(state!!) { return (delegate as ImageReader).getImageFormat() }
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                val emptyGroup = ScatterSets.EMPTY_GROUP

                delegate = RecentListFragment()

                val functions = arrayOfNulls<Function0<Unit?>>(16)
                state = ObjectArrayList(functions)
            }

            7 -> {
                delegate = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
                state = HashSet<Any?>()
            }

            else -> {
                val executor = TaskExecutors.MAIN_THREAD
                delegate = GuardedExecutor(executor)
            }
        }
    }

    constructor(b: ImageReader) {
        kind = 5
        state = Any()
        flag = true
        delegate = b
    }

    constructor(b: Executor) {
        kind = 6
        val quirks = QuirkRegistry.ALL
        if (QuirkRegistry.ALL.find(LowMemoryQuirk::class.java) != null) {
            delegate = LowMemoryExecutor(b)
        } else {
            delegate = b
        }
        state = quirks
        flag = quirks.has(IncorrectJpegMetadataQuirk::class.java)
    }

    constructor(context: Context)
            : super() {
        kind = 0
        state = HashSet<Any?>()

        val workerExecutor = ConnectivityManagerSupplier(context)

        val ioContext = MemoizedSupplier(workerExecutor)

        val commonPool = UpdateSelectionTask(this@ImageReaderWrapper)

        delegate = NetworkCallbackMonitor(ioContext, commonPool)
    }

    constructor(
        b: CameraCharacteristicsCompat
    ) {
        kind = 3
        this.delegate = b
        state = TypedWrapper.fromDynamicRangeProfiles(b)

        val supportsTenBit = (b.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
                ?: intArrayOf()).any {
            it == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_DYNAMIC_RANGE_TEN_BIT
        }

        flag = supportsTenBit
    }

    constructor(b: Glide, c: ArrayList<*>, registry: GeneratedModule) {
        kind = 4
        this.delegate = b
        this.state = c
    }

    companion object {

        @Volatile
        @JvmField
        var instance: ImageReaderWrapper? = null

        /**
         * Selects a fully specified dynamic range from a set of dynamic ranges that matches the target
         * dynamic range.
         *
         * If no candidate can satisfy the target dynamic range, `null` is returned.
         *
         * @param targetDynamicRange the target dynamic range to match
         * @param fullySpecifiedCandidates the candidate dynamic ranges that must be fully specified
         * @param supportedRanges dynamic ranges a selected candidate must be contained in
         * @return a candidate that matches the target dynamic range, or `null` if no candidate
         * matches
         */
        @JvmStatic
        fun selectFullySpecifiedRange(
            targetDynamicRange: RangeSpec,
            fullySpecifiedCandidates: LinkedHashSet<RangeSpec?>,
            supportedRanges: HashSet<RangeSpec?>
        ): RangeSpec? {
            var bestRange: RangeSpec? = null
            if (targetDynamicRange.encoding != 1) {
                for (defaultRange in fullySpecifiedCandidates) {
                    CursorColumns.checkNotNull(
                        defaultRange,
                        "Fully specified DynamicRange cannot be null."
                    )
                    CursorColumns.checkArgument(
                        defaultRange!!.isFullySpecified(),
                        "Fully specified DynamicRange must have fully defined encoding."
                    )

                    if (defaultRange.encoding == 1) {
                        continue
                    }
                    if (isCandidateRange(
                            targetDynamicRange,
                            defaultRange,
                            supportedRanges
                        )
                    ) {
                        bestRange = defaultRange
                        break
                    }
                }
            }
            return bestRange
        }

        /**
         * Checks if a fully specified candidate range can be used to satisfy a target dynamic range.
         *
         * @param targetRange the target dynamic range
         * @param candidateRange the candidate dynamic range
         * @param supportedRanges dynamic ranges the candidate must be contained in
         * @return `true` if the range is compatible, `false` otherwise
         */
        @JvmStatic
        fun isCandidateRange(
            targetRange: RangeSpec,
            candidateRange: RangeSpec,
            supportedRanges: HashSet<RangeSpec?>
        ): Boolean {
            if (!supportedRanges.contains(candidateRange)) {
                targetRange.toString()
                candidateRange.toString()
                return false
            }
            return isRangeCompatible(targetRange, candidateRange)
        }

        /** Returns whether the `fullySpecifiedCandidateRange` is compatible with the `range`.  */
        @JvmStatic
        fun isRangeCompatible(
            range: RangeSpec,
            fullySpecifiedCandidateRange: RangeSpec
        ): Boolean {
            CursorColumns.checkArgument(
                fullySpecifiedCandidateRange.isFullySpecified(),
                "Fully specified range is not actually fully specified."
            )
            val encoding = range.encoding
            val candidateEncoding = fullySpecifiedCandidateRange.encoding

            // Primary check for encoding match
            if (!((encoding != 2 || candidateEncoding != 1)
                        && (encoding == 2 || encoding == 0 || encoding == candidateEncoding))
            ) {
                return false
            }

            // Secondary check for bit depth match
            val bitDepth = range.bitDepth
            return bitDepth == 0 || bitDepth == fullySpecifiedCandidateRange.bitDepth
        }

        /**
         * Intersects the existing constraints with the constraints of the given dynamic range.
         */
        @JvmStatic
        fun intersectConstraints(
            constraints: HashSet<Any?>,
            dynamicRange: RangeSpec,
            profileMap: TypedWrapper
        ) {
            CursorColumns.checkArgument(
                !constraints.isEmpty(),
                "Cannot update already-empty constraints."
            )
            val candidateConstraints = (profileMap.value as RangeProfiles).constraintsFor(
                dynamicRange
            )

            if (!candidateConstraints.isEmpty()) {
                val existingConstraints = HashSet<Any?>(constraints)
                constraints.retainAll(candidateConstraints)
                require(!constraints.isEmpty()) {
                    (("Constraints of dynamic range cannot be combined with existing "
                            + "constraints.\nDynamic range:\n  "
                            + dynamicRange
                            + "\nConstraints:\n  "
                            + TextUtils.join("\n  ", candidateConstraints)
                            + "\nExisting constraints:\n  "
                            + TextUtils.join("\n  ", existingConstraints)))
                }
            }
        }

        @JvmStatic
        fun getInstance(context: Context): ImageReaderWrapper? {
            if (instance == null) {
                synchronized(
                    ImageReaderWrapper::class.java
                ) {
                    if (instance == null) {
                        instance = ImageReaderWrapper(context.applicationContext)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun drainPendingCallbacks(instance: ImageReaderWrapper) {
            (instance.delegate as RecentListFragment).clear()
            var i = 0
            instance.flag = false

            val pending = instance.state as ObjectArrayList
            val size = pending.size
            if (size > 0) {
                val content = pending.content
                do {
                    (content[i] as Function0<*>).invoke()
                } while (++i < size)
            }
            pending.clear()
        }

        @JvmStatic
        fun commitPending(tm: ImageReaderWrapper) {

            val states: RecentListFragment = tm.delegate as RecentListFragment
            val keys = states.keys
            val flags: LongArray = states.metadata
            val n: Int = flags.size - 2
            if (n >= 0) {
                var i = 0
                // Walk the occupied slots, eight per metadata word.
                while (true) {
                    var bits = flags[i]
                    if ((bits.inv() shl 7 and bits and -9187201950435737472L) != -9187201950435737472L) {
                        val count = 8 - ((i - n).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((0xffL and bits) < 128L) {
                                val item = keys[(i shl 3) + j] as FocusNode

                                val entry: FocusStateImpl? =
                                    (FocusTransactions.managerFor(item).delegate as RecentListFragment)
                                        .get(item) as FocusStateImpl?

                                if (entry == null) {
                                    SupportUtils.fail("committing a node that was not updated in the current transaction")
                                    throw NullPointerException()
                                }

                                item.focusState = entry
                            }
                            bits = bits shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == n) {
                        break
                    }
                    i++
                }
            }
            states.clear()
            tm.flag = false

            (tm.state as ObjectArrayList).clear()
        }
    }

    override fun stop() {
        flag = true
        (delegate as GuardedExecutor).isShutdown.set(true)
    }

    override fun bindOverlay(
        session: ScanSession,
        overlay: GraphicOverlay
    ) {
        if (flag) return
        (delegate as GuardedExecutor).execute(
            TaskRunnable(this, 1, session, overlay)
        )
    }

    override fun get(): Any {
        check(!flag) { "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!" }

        Trace.beginSection(ViewFinder.sectionName("Glide registry"))
        flag = true
        try {
            return SupportUtils.createRegistry(delegate as Glide, state as ArrayList<*>)
        } finally {
            flag = false
            Trace.endSection()
        }
    }

    fun removeRequest(request: PdfStructure?): Boolean {
        if (request == null) {
            return true
        }
        val isOwnedByUs = (delegate as MutableSet<PdfStructure?>).remove(request)
        val isAttachedAtTheMoment = (state as HashSet<PdfStructure?>)
            .remove(request)

        if (isAttachedAtTheMoment || isOwnedByUs) {
            request.clear()
            return true
        }
        return false
    }

    override fun toString(): String {
        return when (kind) {
            7 -> "${super.toString()}{numRequests=${(delegate as Set<*>).size}, isPaused=${flag}}"
            else -> super.toString()
        }
    }

}
