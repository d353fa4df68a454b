/*
 * Holds one value whose role is fixed by the constructor or companion factory that made it. Role
 * methods cast that value to the type they need, so calling a method meant for another role throws
 * ClassCastException. With a ByteArrayOutputStream value, writeByte, writeVarint, writeTag,
 * writeTaggedBytes and writeMessage append encoded bytes, and the companion's lengthOfLength,
 * tagLength and encodedLength predict how many bytes those writers produce. With an
 * ImageLoaderImpl value, buildCacheKey produces the key that readFromMemoryCache looks up and
 * validates, and createSuccessResult turns a hit into a result. The remaining methods pass web
 * messages, billing results, camera session failures, menu events, spring animation calls and
 * table version bumps on to the wrapped object.
 */
package app.wrapper

import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.ResultReceiver
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.if__2
import androidx.appcompat.widget.g_2
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.World
import androidx.compose.animation.core.Hello_2
import androidx.compose.animation.core.L_2
import androidx.compose.animation.core.M_2
import androidx.compose.animation.core.default__2
import androidx.compose.animation.core.for__2
import androidx.compose.animation.core.interface__2
import androidx.compose.animation.u_2
import androidx.compose.animation.z_2
import androidx.recyclerview.widget.RecyclerView
import app.animation.DecaySpec
import app.animator.AnimationContinuation
import app.animator.AnimationResult
import app.animator.Animations
import app.animator.FrameCallback
import app.animator.ValueAnimator
import app.binding.ActivityLanguageBinding
import app.cache.WeakCache
import app.pdf.ui.SelectionResultCallback
import app.camera.DynamicRangeDefaults
import app.camera.DynamicRangesImpl
import app.check.Preconditions
import app.collections.ObjectArrayList
import app.encoding.Element
import app.encoding.Encodable
import app.encoding.Primitive
import app.encoding.SubStream
import app.future.FutureCallback
import app.future.ListFuture
import app.image.EventListener
import app.image.ImageLoaderImpl
import app.intercept.InterceptorChain
import app.key.Keyer
import app.lookup.Lookup
import app.memory.CachedValue
import app.memory.MemoryCacheImpl
import app.memory.WeakEntry
import app.menu.MenuImpl
import app.menu.ScanRepository
import app.reflection.BoundaryReflection
import app.registry.EntryHandle
import app.registry.Registry
import app.registry.RegistryKey
import app.request.ImageRequest
import app.request.Options
import app.request.SuccessResult
import app.result.ResultCallback
import app.scroll.Request
import app.scroll.ScrollScope
import app.signature.ui.CaptureSession
import app.size.Pixels
import app.size.Size
import app.spring.FloatAnimations
import app.support.LoaderConfig
import app.support.SpringAnimations
import app.text.Strings
import app.transform.Transformation
import app.ui.reader.AssetLoader
import app.ui.reader.FactoryRegistry
import app.ui.reader.FetcherFactory
import app.ui.reader.Loader
import app.ui.reader.LoaderFactory
import app.util.BitmapUtils
import app.util.RequestUtils
import app.web.WebMessage
import app.web.WebMessageListener
import coil.decode.DataSource
import coil.memory.MemoryCache
import coil.size.Scale
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zze
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.models.StoreProduct
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.util.concurrent.CancellationException
import kotlin.collections.d_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlinx.coroutines.flow.V_2
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import unnamed.KeyedTransformation

/**
 * Wraps a single [value]; [type] tells which of the roles below the instance plays.
 */
open class TypedWrapper :
    WebMessageListenerBoundaryInterface,
    ScanRepository,
    g_2,
    L_2,
    ValueAnimator,
    FutureCallback,
    ResultCallback,
    androidx.concurrent.futures.new__2,
    GetStoreProductsCallback,
    LoaderFactory,
    FetcherFactory {
    /**
     * Role code fixed at construction. In the code here only toString reads it, and only code 11
     * changes its output.
     */
    val type: Int
    /**
     * The wrapped object. Its runtime type must match the role of whichever method is called.
     */
    var value: Any? = null

    /**
     * Leaves value null so the caller can assign it afterwards, as onPostMessage does for each
     * port wrapper it builds with code 3.
     */
    constructor(type: Int, b1: Byte) {
        this.type = type
    }

    constructor(value: Any?, type: Int) {
        this.type = type
        this.value = value
    }

    constructor(input: DecaySpec) {
        this.type = 12
        this.value = u_2(z_2.native__3, input)
    }

    constructor(contHandler: ImageLoaderImpl, context: LoaderConfig) {
        // Role 2 holds the image loader that buildCacheKey and readFromMemoryCache take their
        // keyers and memory cache from. The config argument is not stored.
        this.type = 2
        this.value = contHandler
    }

    constructor() {
        this.type = 7
        // Role 7 starts with an empty request list that has room for 16 entries. cancelRequests
        // and resumeAll drain it.
        this.value = ObjectArrayList(arrayOfNulls<Request>(16))
    }

    constructor(size: Int) {
        this.type = 17
        // Role 17 wraps a zero-filled version array with one slot per table id, which
        // incrementTables later bumps.
        this.value = kotlinx.coroutines.flow.L_2.public__3(IntArray(size))
    }

    /**
     * Role 13. With a visibility threshold, SpringAnimations is used directly. Without one, a
     * FloatAnimations is used whose spec is built from the same damping and stiffness plus 0.01f.
     * Either way the result is wrapped in M_2, which the animation overrides below delegate to.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: Hello_2?) {
        this.type = 13
        val animations: default__2
        if (visibilityThreshold != null) {
            animations = SpringAnimations(dampingRatio, stiffness, visibilityThreshold)
        } else {
            val floatAnimations = FloatAnimations()
            animations = floatAnimations
            floatAnimations.spec = for__2(dampingRatio, stiffness, 0.01f)
        }
        this.value = M_2(animations)
    }

    companion object {
        /** Number of bytes taken by a definite length field for [length]. */
        @JvmStatic
        fun lengthOfLength(length: Int): Int {
            // Lengths under 128 fit in one byte. Larger lengths take one prefix byte plus one byte
            // per significant byte of the value. So 200 gives 2 and 300 (0x012C) gives 3, the same
            // counts writeVarint emits.
            var remaining = length
            if (remaining < 128) {
                return 1
            }
            var count = 2
            while (true) {
                remaining = remaining ushr 8
                if (remaining == 0) {
                    return count
                }
                count++
            }
        }

        @JvmStatic
        fun fromCameraCharacteristics(
            characteristics: androidx.camera.camera2.internal.compat.continue__2
        ): TypedWrapper {
            // Profiles are only read on API 33 and up. On older versions, or when the
            // characteristic is absent, the shared DynamicRangeDefaults.INSTANCE is returned
            // instead of a new wrapper.
            val sdk = Build.VERSION.SDK_INT
            var result: TypedWrapper? = null
            if (sdk >= 33) {
                val profiles = characteristics.native__3(
                    CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
                ) as DynamicRangeProfiles?
                if (profiles != null) {
                    Preconditions.checkState(
                        sdk >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher."
                    )
                    // Role 24 wraps the platform profiles in DynamicRangesImpl.
                    result = TypedWrapper(DynamicRangesImpl(profiles), 24)
                }
            }
            if (result == null) {
                return DynamicRangeDefaults.INSTANCE
            }
            return result
        }

        @JvmStatic
        fun collectionItemInfo(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            selected: Boolean
        ): TypedWrapper {
            // Role 5. The heading argument is always false, so only the position, the spans and
            // the selection come from the caller.
            return TypedWrapper(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    rowIndex, rowSpan, columnIndex, columnSpan, false, selected
                ),
                5
            )
        }

        @JvmStatic
        fun createSuccessResult(
            chain: InterceptorChain?,
            request: ImageRequest,
            key: MemoryCache.Key,
            cached: CachedValue
        ): SuccessResult {
            // The cached bitmap becomes a BitmapDrawable bound to the request context's resources,
            // and the data source is always MEMORY_CACHE.
            val bitmap = cached.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val source = DataSource.MEMORY_CACHE
            val extras = cached.extras
            val diskCacheKey = extras[""] as? String
            // A missing or non-Boolean flag counts as not sampled.
            val isSampled = extras[""] as? Boolean ?: false
            val validConfigs = BitmapUtils.VALID_CONFIGS
            // A null chain reports the placeholder as not cached.
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return SuccessResult(drawable, request, source, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        /** Size of an encoding whose content is [length] bytes, plus one tag byte if [withTag]. */
        @JvmStatic
        fun encodedLength(length: Int, withTag: Boolean): Int {
            // Example: 5 content bytes with a tag give 1 + 1 + 5 = 7. That is exactly what
            // writeTaggedBytes writes for a 5-byte array when its flag is true.
            return lengthOfLength(length) + (if (withTag) 1 else 0) + length
        }

        /** Number of bytes taken by the tag for [tagNo]. */
        @JvmStatic
        fun tagLength(tagNo: Int): Int {
            // Tag numbers under 31 fit in the leading byte. Larger ones take that byte plus one
            // byte per 7-bit group, so 200, which has two groups, gives 3, matching writeTag.
            var remaining = tagNo
            if (remaining < 31) {
                return 1
            }
            var count = 2
            while (true) {
                remaining = remaining ushr 7
                if (remaining == 0) {
                    return count
                }
                count++
            }
        }
    }

    fun findEntry(): EntryHandle? {
        val lookup = value as Lookup
        val registry = lookup.registry as Registry
        // Marking the lookup active and finding its entry both happen under the registry's
        // monitor. No other block synchronized on that registry can run between the two steps.
        val entry = synchronized(registry) {
            lookup.setActive(true)
            registry.find((lookup.key as RegistryKey).id)
        }
        if (entry != null) {
            // A found entry is wrapped with 0 as the second argument. A miss returns null.
            return EntryHandle(entry, 0)
        }
        return null
    }

    @Throws(IOException::class)
    fun writeTaggedBytes(
        cmd: ByteArray,
        fieldNumber: Int,
        writeNulls: Boolean
    ) {
        // Writes the optional tag byte, then the definite length, then the content. The total is
        // encodedLength(cmd.size, writeNulls) bytes.
        writeTagIf(fieldNumber, writeNulls)
        writeVarint(cmd.size)
        writeRawBytes(cmd, 0, cmd.size)
    }

    override fun animateValue(
        scope: ScrollScope,
        targetValue: Float,
        initialVelocity: Float,
        onFrame: FrameCallback,
        continuation: AnimationContinuation
    ): Any? {
        // The animation starts from 0 with the given initial velocity and uses the wrapped value
        // as its animation object.
        val result = Animations.animate(
            scope,
            targetValue,
            androidx.compose.animation.core.finally_.public__3(0.0f, initialVelocity),
            value as interface__2,
            onFrame,
            continuation
        )
        // The suspension marker is passed straight back so the calling coroutine suspends. Only a
        // call that completes yields an AnimationResult.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationResult
    }

    /**
     * No-op for this wrapper.
     */
    override fun catch__3(state: Int) {
    }

    fun cancelRequests(cancellationException: CancellationException) {
        val requests = value as ObjectArrayList<*>
        val size = requests.size
        // The continuations are copied into an array first. Nothing here removes requests, so the
        // emptiness check at the end passes only if cancelling each continuation takes its request
        // out of the list. Copying first keeps that removal from disturbing the loop.
        val continuations = Array(size) { (requests.elements[it] as Request).continuation }
        for (continuation in continuations) {
            continuation.cancel(cancellationException)
        }
        check(requests.isEmpty()) { "uncancelled requests present" }
    }

    fun resumeAll() {
        val requests = value as ObjectArrayList<*>
        // The range is fixed from the size read before the loop. Each request's continuation is
        // resumed with Unit, and the list is cleared only after all of them have been resumed.
        for (i in 0..requests.size - 1) {
            (requests.elements[i] as Request).continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    override fun createFetcher(
        manager: AssetManager,
        s: String
    ): com.bumptech.glide.load.data.finally_ {
        // Builds the fetcher for the given asset path, with 0 as the third argument.
        return com.bumptech.glide.load.data.volatile__2(manager, s, 0)
    }

    override fun openMenu(window: MenuImpl): Boolean {
        // The menu-opened notice goes only to a non-null window callback. The method returns true
        // either way.
        val b: Window.Callback? = (value as if__2).n.callback
        if (b != null) {
            // 108 is the feature id of the support action bar.
            b.onMenuOpened(108, window)
        }
        return true
    }

    override fun extends__3(
        playTime: Long,
        initialValue: Hello_2,
        initialVelocity: Hello_2,
        targetValue: Hello_2
    ): Hello_2 {
        // Delegates to the M_2 built by the spring constructor, as return__3, strictfp__3 and
        // volatile__3 also do.
        return (value as M_2).extends__3(
            playTime,
            initialValue,
            initialVelocity,
            targetValue
        )
    }

    @Throws(IOException::class)
    fun writeByte(value: Int) {
        (this.value as ByteArrayOutputStream).write(value)
    }

    override fun finally__2(object_: androidx.concurrent.futures.volatile__2): Any {
        (value as ListFuture).let {
            // The completer can be set only once, and a second call fails this state check. The
            // returned label embeds this wrapper's toString, which is the default object string
            // for every role except 11.
            Preconditions.checkState(it.completer == null, "The result can only set once!")
            it.completer = object_
            return "ListFuture[" + this@TypedWrapper + "]"
        }
    }

    fun removeChildAt(index: Int) {
        (value as RecyclerView).let {
            // If a child exists at the index, it is passed to class__3 and its animation is
            // cleared before removal. removeViewAt runs whether or not a child was found.
            val view = it.getChildAt(index)
            if (view != null) {
                it.class__3(view)
                view.clearAnimation()
            }
            it.removeViewAt(index)
        }
    }

    override fun getSupportedFeatures(): Array<String> {
        // The two feature names this listener reports. They match onPostMessage's handling of
        // ports and array-buffer payloads.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * No-op for this wrapper.
     */
    override fun goto__3(newValue: Int, fromUser: Float) {
    }

    fun buildCacheKey(
        data: ImageRequest,
        output: Any,
        options: Options,
        mappers: EventListener
    ): MemoryCache.Key? {
        // Keyers are stored as (keyer, class) pairs and tried in order. The first one whose class
        // accepts the output's runtime class and returns a non-null key wins, and later ones are
        // skipped.
        val keyers = (value as ImageLoaderImpl).components.keyers
        var cacheKey: String? = null
        for (index in 0 until keyers.size) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.component1() as Keyer<*>?
            if ((pair.component2() as Class<*>).isAssignableFrom(output.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                cacheKey = (keyer as Keyer<Any>).key(output, options)
                if (cacheKey != null) {
                    break
                }
            }
        }
        // Without a key, the request gets no memory cache key.
        if (cacheKey == null) {
            return null
        }

        val parameterEntries = data.parameters.entryMap
        val extras: Map<*, *>
        if (parameterEntries.isEmpty()) {
            extras = d_2.extends__3()
        } else {
            extras = LinkedHashMap<Any?, Any?>()
            val iterator = parameterEntries.entries.iterator()
            if (iterator.hasNext()) {
                // No parameter value passes the cast to the key's value type.
                iterator.next().value!!
                throw ClassCastException()
            }
        }

        val transformations = data.transformations
        // No transformations and no extras give a key with an empty extras map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(cacheKey, d_2.extends__3())
        }
        @Suppress("UNCHECKED_CAST")
        val mutableExtras = d_2.else__3(extras) as MutableMap<String, String>
        if (!transformations.isEmpty()) {
            // Each transformation's cache key is stored under a name derived from its index, so
            // two transformations give entries for indices 0 and 1. The requested size is stored
            // as well, so the same transformations at different sizes produce different keys.
            for (i in 0 until transformations.size) {
                val transformation = transformations[i] as Transformation
                mutableExtras.put(Strings.indexed(i, ""), (transformation as KeyedTransformation).cacheKey)
            }
            mutableExtras.put("", options.size.toString())
        }
        return MemoryCache.Key(cacheKey, mutableExtras)
    }

    fun readFromMemoryCache(
        data: ImageRequest,
        key: MemoryCache.Key,
        options: Size,
        sizeResolver: Scale,
    ): CachedValue? {
        // When the request's policy disables memory-cache reads, the result is always null.
        if (data.memoryCachePolicy.readEnabled) {
            val cache = (value as ImageLoaderImpl).memoryCacheLazy.value as MemoryCacheImpl?
            val cached: CachedValue? = if (cache != null) {
                // The strong cache is checked first. The weak cache is consulted only on a miss
                // there.
                cache.strongCache.get(key) ?: run {
                    val weakCache: WeakCache = cache.weakCache
                    // The weak map is read, and possibly cleaned, under its own lock.
                    synchronized(weakCache) {
                        @Suppress("UNCHECKED_CAST")
                        val list = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        var found: CachedValue? = null
                        if (list != null) {
                            // Entries whose bitmap has been collected are skipped, and the first
                            // entry with a live bitmap wins.
                            for (i in 0 until list.size) {
                                val entry = list[i] as WeakEntry
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                val candidate = if (bitmap != null) CachedValue(bitmap, entry.extras) else null
                                if (candidate != null) {
                                    found = candidate
                                    break
                                }
                            }
                            // Clean up the weak cache once enough reads have piled up.
                            if (weakCache.operationsSinceCleanUp++ >= 10) {
                                // The counter is compared before it is incremented, and only for
                                // keys that have a list. The lookup that sees 10 or more calls
                                // cleanUp.
                                weakCache.cleanUp()
                            }
                        }
                        found
                    }
                }
            } else {
                null
            }

            // Check that the cached image can be used for this request.
            if (cached != null) {
                val bitmap = cached.bitmap
                // A null bitmap config is treated as ARGB_8888. So only hardware bitmaps are
                // rejected when the request disallows hardware.
                val config = bitmap.config
                val isValid = run check@{
                    if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !data.allowHardware) {
                        return@check false
                    }
                    val isSampled = cached.extras[""] as? Boolean ?: false
                    // For the original size, only an unsampled bitmap qualifies.
                    if (options == Size.ORIGINAL) {
                        return@check !isSampled
                    }
                    // A size stored in the key, as buildCacheKey adds alongside transformations,
                    // must equal the requested size's string form exactly.
                    val sizeKey = key.a[""] as String?
                    if (sizeKey != null) {
                        return@check sizeKey == options.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val requestWidth = options.width
                    // A dimension not given in pixels becomes Int.MAX_VALUE, which the exact-size
                    // test accepts for any bitmap.
                    val dstWidth = if (requestWidth is Pixels) requestWidth.px else Int.MAX_VALUE
                    val requestHeight = options.height
                    val dstHeight = if (requestHeight is Pixels) requestHeight.px else Int.MAX_VALUE
                    val multiplier = com.bumptech.glide.return__2.import__3(
                        width,
                        height,
                        dstWidth,
                        dstHeight,
                        sizeResolver
                    )
                    // Picks between two tests. Inexact sizing accepts a match on either dimension.
                    // Exact sizing needs each dimension to be unbounded or within one pixel, so a
                    // 101 by 100 bitmap passes for a 100 by 100 target.
                    val allowInexactSize = RequestUtils.allowInexactSize(data)
                    if (allowInexactSize) {
                        // The multiplier is capped at 1.0. For example, a 200 by 100 bitmap with
                        // multiplier 0.5 and a target width of 100 gives 200 × 0.5 = 100 and is
                        // accepted.
                        val downsample = if (multiplier > 1.0) 1.0 else multiplier
                        if (abs(dstWidth - width * downsample) <= 1.0 ||
                            abs(dstHeight - height * downsample) <= 1.0
                        ) {
                            return@check true
                        }
                    } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE ||
                                abs(dstWidth - width) <= 1) &&
                        (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE ||
                                abs(dstHeight - height) <= 1)
                    ) {
                        return@check true
                    }
                    // Otherwise the bitmap is rejected in two cases: a multiplier other than 1.0
                    // on an exact-size request, or a multiplier above 1.0 on a sampled bitmap.
                    // Every other case passes.
                    !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                }
                if (isValid) {
                    return cached
                }
            }
        }
        return null
    }

    override fun native__3(): Boolean {
        // Only confirms the value is an M_2, throwing otherwise, and always answers false.
        value as M_2
        return false
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        (value as ProxyBillingActivityV2).let {
            val extras: Intent? = activityResult.a
            // The response code is taken from the result intent by zze.zzf.
            val responseCode: Int = zze.zzf(extras, "ProxyBillingActivityV2").native__3

            val receiver: ResultReceiver? = it.d
            // When a receiver is present, it gets the response code with the intent's extras, or
            // null extras if there is no intent.
            if (receiver != null) {
                receiver.send(responseCode, extras?.extras)
            }
            val resultCode: Int = activityResult.default__3
            // -1 is Activity.RESULT_OK. Any other result code, or a non-zero response code, is
            // logged. The activity finishes in every case.
            if (resultCode != -1 || responseCode != 0) {
                zze.zzl(
                    "ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
                )
            }
            it.finish()
        }
    }

    override fun onError(input: PurchasesError) {
    }

    override fun onFailure(msg: Throwable) {
        val session = value as CaptureSession
        // The failed session's surfaces are released and the list is set to null under its lock,
        // so a later pass finds null and skips them. Its closer is released afterwards, outside
        // the lock.
        synchronized(session.lock) {
            val surfaces = session.surfaces
            if (surfaces != null) {
                @Suppress("UNCHECKED_CAST")
                for (surface in surfaces as List<World>) {
                    surface.public__3()
                }
                session.surfaces = null
            }
        }
        session.closer.release()
        val repository: ActivityLanguageBinding = session.repository
        @Suppress("UNCHECKED_CAST")
        for (other in repository.sessionsInOrder() as ArrayList<CaptureSession>) {
            if (other === session) {
                break
            }
            synchronized(other.lock) {
                val surfaces = other.surfaces
                if (surfaces != null) {
                    @Suppress("UNCHECKED_CAST")
                    for (surface in surfaces as List<World>) {
                        surface.public__3()
                    }
                    other.surfaces = null
                }
            }
            other.closer.release()
        }
        // Finally, the failed session is removed from the repository's set under the repository
        // lock.
        synchronized(repository.lock) {
            @Suppress("UNCHECKED_CAST")
            (repository.sessions as LinkedHashSet<Any?>).remove(session)
        }
    }

    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        // Converts the boundary-level message into a WebMessage before the wrapped listener sees
        // it.
        val boundaryMessage = BoundaryReflection.castTo(
            WebMessageBoundaryInterface::class.java,
            message
        ) as WebMessageBoundaryInterface
        val ports = boundaryMessage.ports
        val wrappedPorts = arrayOfNulls<TypedWrapper>(ports.size)
        for (i in ports.indices) {
            // Each port gets its own role 3 wrapper, whose value is the port's boundary interface.
            val port = TypedWrapper(3, 0.toByte())
            port.value = BoundaryReflection.castTo(
                WebMessagePortBoundaryInterface::class.java,
                ports[i]
            ) as WebMessagePortBoundaryInterface
            wrappedPorts[i] = port
        }
        // With array-buffer support, the payload type decides the form. Type 0 gives a string
        // message, type 1 an array-buffer message, and any other type leaves the message null, so
        // the listener is not called. Without support, the plain data string is used.
        val webMessage: WebMessage?
        if (WebFeature.ARRAY_BUFFER.isSupported()) {
            val payload = BoundaryReflection.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                boundaryMessage.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val payloadType = payload.type
            webMessage = when (payloadType) {
                0 -> WebMessage(payload.asString, wrappedPorts)
                1 -> WebMessage(payload.asArrayBuffer, wrappedPorts)
                else -> null
            }
        } else {
            webMessage = WebMessage(boundaryMessage.data, wrappedPorts)
        }
        if (webMessage != null) {
            val proxy: IsomorphicObjectBoundaryInterface = BoundaryReflection.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface
            // The reply proxy's peer, obtained through getOrCreatePeer with a PeerFactory, is what
            // the listener receives for replying.
            val peer = proxy.getOrCreatePeer(PeerFactory(proxy, 0)) as ReplyProxy
            (value as WebMessageListener).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, peer)
        }
    }

    /**
     * Passes the product list unchanged to the wrapped callback. onError does nothing.
     */
    override fun onReceived(storeProducts: List<StoreProduct>) {
        (value as SelectionResultCallback).invoke(storeProducts)
    }

    override fun onSuccess(type: Any?) {
        // Only casts the result to Void?. A non-null result of another type throws, and nothing
        // else happens.
        type as Void?
    }

    override fun build(factories: FactoryRegistry): Loader {
        // The loader gets the wrapped AssetManager and this wrapper as its factory.
        return AssetLoader(0, value as AssetManager, this)
    }

    fun newEncodableStream(): Encodable {
        // Built over the same ByteArrayOutputStream that this wrapper's write methods append to,
        // as is newWriter's SubStream.
        return Encodable(value as ByteArrayOutputStream, 27)
    }

    override fun closeMenu(menu: MenuImpl, allMenusAreClosing: Boolean) {
        (value as if__2).case__3(menu)
    }

    override fun return__3(
        initialValue: Hello_2,
        targetValue: Hello_2,
        initialVelocity: Hello_2
    ): Long {
        return (value as M_2).return__3(initialValue, targetValue, initialVelocity)
    }

    @Throws(IOException::class)
    fun writeItems(items: Array<Primitive>) {
        // Each primitive is handed this wrapper as its writer, with true as its flag.
        for (message in items) {
            message.encode(this, true)
        }
    }

    override fun strictfp__3(
        initialValue: Hello_2,
        initialVelocity: Hello_2,
        targetValue: Hello_2
    ): Hello_2 {
        return (value as M_2).strictfp__3(initialValue, initialVelocity, targetValue)
    }

    @Throws(IOException::class)
    fun writeMessage(
        writeNull: Boolean,
        messageType: Int,
        elements: Array<Element>
    ) {
        // The tag byte is optional. The body is framed by 0x80 and two zero bytes instead of a
        // length, so its size need not be known in advance.
        writeTagIf(messageType, writeNull)
        // Indefinite length, closed by two end-of-contents bytes.
        writeByte(128)
        writeMessages(elements)
        writeByte(0)
        writeByte(0)
    }

    @Throws(IOException::class)
    fun writeRawBytes(
        bytes: ByteArray,
        offset: Int,
        length: Int,
    ) {
        (value as ByteArrayOutputStream).write(bytes, offset, length)
    }

    @Throws(IOException::class)
    fun writeMessages(messages: Array<Element>) {
        for (message in messages) {
            // Each element is converted to its primitive form first, whereas writeItems takes
            // primitives directly.
            message.toPrimitive().encode(this, true)
        }
    }

    fun newWriter(): SubStream {
        return SubStream(this.value as ByteArrayOutputStream, 27)
    }

    /** Tag numbers from 31 up are written in the multi-byte form. */
    @Throws(IOException::class)
    fun writeTag(fieldNum: Int, cborType: Int) {
        // Tags under 31 are ORed with fieldNum into a single byte.
        if (cborType < 31) {
            writeByte(fieldNum or cborType)
            return
        }
        // Larger tags are built backwards in a 6-byte buffer. The last byte holds the low 7 bits
        // with the high bit clear, each earlier byte holds a higher 7-bit group with 0x80 set, and
        // the leading byte is fieldNum OR 0x1f. For 200 the output is fieldNum|0x1f, 0x81, 0x48,
        // which is three bytes, as tagLength predicts.
        val buffer = ByteArray(6)
        var pos = 5
        var remaining = cborType
        buffer[5] = (remaining and 0x7f).toByte()
        while (remaining > 127) {
            remaining = remaining ushr 7
            pos--
            buffer[pos] = (remaining and 0x7f or 0x80).toByte()
        }
        pos--
        buffer[pos] = (fieldNum or 0x1f).toByte()
        writeRawBytes(buffer, pos, 6 - pos)
    }

    @Throws(IOException::class)
    fun writeTagIf(fieldNum: Int, writeTypeNull: Boolean) {
        // When the flag is set, fieldNum is written as a single byte with no multi-byte form.
        if (writeTypeNull) {
            writeByte(fieldNum)
        }
    }

    /** Short form below 128, else a byte count with the high bit set followed by the big-endian bytes. */
    @Throws(IOException::class)
    fun writeVarint(value: Int) {
        if (value < 128) {
            writeByte(value)
            return
        }
        // Value bytes fill the buffer from the right, and the count byte (byte count OR 0x80)
        // lands just before the most significant one. For 300 this gives buffer[4] = 0x2C,
        // buffer[3] = 0x01 and buffer[2] = 0x82, and bytes 2 to 4 are written: three bytes, as
        // lengthOfLength(300) predicts.
        var remaining = value
        var end = 5
        val buffer = ByteArray(5)
        while (true) {
            val pos = end - 1
            buffer[pos] = remaining.toByte()
            remaining = remaining ushr 8
            if (remaining == 0) {
                end -= 2
                buffer[end] = ((5 - pos) or 0x80).toByte()
                writeRawBytes(buffer, end, 6 - pos)
                return
            }
            end = pos
        }
    }

    override fun toString(): String {
        return when (type) {
            // Role 11 prints its camera state. Every other role uses the default object string.
            11 -> {
                val str: String = "Value: " + (value as CameraInternal.State)
                "[Result: <$str>]"
            }

            else -> super.toString()
        }
    }

    fun incrementTables(
        tableIds: Set<Int>
    ) {
        // An empty set skips the update entirely.
        if (!tableIds.isEmpty()) {
            do {
                // Each pass re-reads the current array and builds a new one with the listed ids
                // raised by one, leaving the read array unmodified. It repeats until abstract__3
                // accepts replacing the read array with the new one. Example: [3, 5, 7] with ids
                // {1, 9} becomes [3, 6, 7], and 9 is ignored because it has no slot.
                val tableVersions = value as V_2
                val current = tableVersions.value
                val currentVersions = current as IntArray
                val length = currentVersions.size
                val newVersions = IntArray(length)
                for (i in 0 until length) {
                    newVersions[i] = if (tableIds.contains(i)) currentVersions[i] + 1 else currentVersions[i]
                }
            } while (!tableVersions.abstract__3(current, newVersions))
        }
    }

    /**
     * No-op for this wrapper.
     */
    override fun try__3(type: Int) {
    }

    override fun volatile__3(
        playTime: Long,
        initialValue: Hello_2,
        initialVelocity: Hello_2,
        targetValue: Hello_2
    ): Hello_2 {
        return (value as M_2).volatile__3(
            playTime,
            initialValue,
            initialVelocity,
            targetValue
        )
    }
}
