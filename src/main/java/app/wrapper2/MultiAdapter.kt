/*
 * Wraps one delegate object of varying type and exposes it through many unrelated interfaces, and
 * most methods cast `delegate` to the type they need, so calling a method that does not match the
 * stored delegate throws ClassCastException. Each constructor picks a delegate and a `kind` number
 * for one use: a bit set, a glyph source, a class loader, a padded block cipher, a PDF stamper
 * built from an opened reader, or a plain container chosen by kind. The cipher methods share state
 * in the PaddedCipherBuffer. processBytes keeps partial blocks in its buffer and finishCipher
 * flushes them, so all processBytes calls must come before one finishCipher. The PDF constructor
 * only prepares the stamper, and writeDocument later emits the modified document and closes its
 * output stream.
 */
package app.wrapper2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.Image
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.o_2
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.impl.q_2
import androidx.camera.core.impl.switch__2
import androidx.compose.animation.core.default__2
import androidx.compose.animation.core.if__2
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.H_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d_2
import androidx.recyclerview.widget.e_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import bits.BitFlags
import cache.CachedBitmap
import app.cache.MemoryCacheBackend
import callbacks.ValueCallback
import coil.memory.MemoryCache
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zze
import com.itextpdf.text.DocumentException
import com.itextpdf.text.ExceptionConverter
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.extends__2
import com.itextpdf.text.pdf.C_2
import com.itextpdf.text.pdf.PRIndirectReference
import com.itextpdf.text.pdf.PRStream
import com.itextpdf.text.pdf.PdfArray
import com.itextpdf.text.pdf.PdfBoolean
import com.itextpdf.text.pdf.PdfDate
import com.itextpdf.text.pdf.PdfDictionary
import com.itextpdf.text.pdf.PdfFormField
import com.itextpdf.text.pdf.PdfIndirectReference
import com.itextpdf.text.pdf.PdfLiteral
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfObject
import com.itextpdf.text.pdf.PdfStream
import com.itextpdf.text.pdf.PdfString
import com.itextpdf.text.pdf.PdfWriter.PdfTrailer
import com.itextpdf.text.pdf.T
import com.itextpdf.text.pdf.World
import com.itextpdf.text.pdf.Z_2
import com.itextpdf.text.pdf.a0_2
import com.itextpdf.text.pdf.b0_2
import com.itextpdf.text.pdf.d0_2
import com.itextpdf.text.pdf.f0_2
import com.itextpdf.text.pdf.throw__2
import com.itextpdf.text.pdf.x_2
import com.itextpdf.text.throws__2
import com.itextpdf.xmp.XMPException
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback
import com.revenuecat.purchases.models.StoreProduct
import app.reflect.Annotated
import counters.CounterFactory
import counters.CounterSetup
import emoji.CompositeCallback
import emoji.GlyphInfo
import emoji.GlyphSource
import engines.BlockEngine
import keys.CacheKey
import layout.ConsumerInvocationHandler
import layout.ListenerSubscription
import memory.DialogBuilder
import app.reflect.Classifier
import menu.MenuModel
import messages.MessageText
import modes.ChainedCipher
import names.NameTreeIO
import org.bouncycastle.crypto.OutputLengthException
import pager.PagerActions
import paddings.PaddedCipherBuffer
import params.KeyBytes
import params.KeyWithIv
import prefs.StoredPreference
import quirks.DeviceQuirkList
import serial.Descriptor
import app.reflect.ClassRef
import toolbar.ToolbarMenuBridge
import tracking.UsageTracker
import types.TypeRef
import app.reflect.Annotatable
import xmpio.MetaIO
import xmpoptions.WriteOptions
import zoom.ZoomController
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.BitSet
import java.util.concurrent.ConcurrentHashMap

/**
 * Each interface is implemented independently, and which implementation makes sense depends on the
 * constructor used, because apart from stopScroll no method checks kind before casting.
 */
class MultiAdapter :
    MemoryCacheBackend,
    CompositeCallback,
    o_2,
    Classifier,
    default__2,
    H_2,
    Annotated,
    ClassRef,
    q_2,
    GetStoreProductsCallback,
    Annotatable {

    /**
     * Fixed at construction; stopScroll is the only method that reads it.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped and mutable: the typed constructors store the object they build here, while the
     * primary constructor stores whatever it is given.
     */
    @JvmField
    var delegate: Any?

    constructor(delegate: Any?, kind: Int) {
        // The pair is stored unchecked, so the caller must pass a delegate that matches the
        // methods it will call, e.g. an Image.Plane for the stride getters or a WorkDatabase for
        // nextJobId.
        this.kind = kind
        this.delegate = delegate
    }

    constructor(flags: BitFlags) {
        kind = 6
        // Stores the BitSet taken from flags; cloneBitSet later wraps a clone of it.
        delegate = flags.bitSet as BitSet
    }

    constructor(context: Context) {
        kind = 28
        // No method of this class reads the delegate back as a GlyphSource.
        val source = GlyphSource(context, 1)
        delegate = source
    }

    constructor(loader: ClassLoader) {
        kind = 3
        // Only addWindowLayoutListener and consumerClass use this loader, to load
        // java.util.function.Consumer and build a proxy for it.
        delegate = loader
    }

    constructor(forEncryption: Boolean, key: ByteArray, iv: ByteArray) {
        // Builds a chained block cipher behind a 16-byte staging buffer that starts empty.
        // forEncryption is kept on the buffer so finishCipher can decide whether to add a whole
        // padding block.
        kind = 16
        val engine = BlockEngine()
        val chained = ChainedCipher(engine)
        val padded = PaddedCipherBuffer()
        padded.cipher = chained
        // One block; processBytes advances its output offset in fixed steps of 16, so this size
        // and that step must agree.
        padded.buffer = ByteArray(16)
        padded.bufferLength = 0
        delegate = padded
        val keyBytes = KeyBytes(key)
        val length = iv.size
        val keyWithIv = KeyWithIv()
        // The IV is copied into a fresh array, so later changes to the caller's iv array do not
        // reach the cipher parameters.
        val ivCopy = ByteArray(length)
        keyWithIv.iv = ivCopy
        keyWithIv.key = keyBytes
        System.arraycopy(iv, 0, ivCopy, 0, length)
        padded.forEncryption = forEncryption
        // Buffer state is reset before the chained cipher is initialised with the key and the
        // copied IV.
        padded.reset()
        chained.init(forEncryption, keyWithIv)
    }

    /**
     * Prepares a stamper that writes a modified copy of the opened document t to stream.
     * writeDocument must be called afterwards to produce any output.
     */
    @Throws(DocumentException::class, BadPasswordException::class)
    constructor(t: T, stream: FileOutputStream) {
        this.kind = 22
        var i = 0
        val stamper = a0_2(x_2(), stream)
        // Fresh collections are assigned so the stamper starts with no pending fields (Z0),
        // destinations (a1) or W0 entries, all of which writeDocument reads.
        stamper.T0 = HashMap()
        HashMap<Any, Any>()
        stamper.V0 = throw__2()
        stamper.W0 = HashMap()
        stamper.X0 = false
        stamper.Y0 = true
        HashSet<Any>()
        UsageTracker()
        stamper.Z0 = HashSet()
        stamper.a1 = HashMap()
        // The counter stored in b1 is recorded as the last step of writeDocument.
        val counter = CounterFactory.instance.counter
        stamper.b1 = counter
        stamper.c1 = false
        HashMap<Any, Any>()
        CounterSetup.prepare()
        // A reader flagged by continue__3 but not by goto__3 is refused, as the message key says,
        // for not being opened with the owner password.
        if (t.continue__3 && !t.goto__3) {
            throw BadPasswordException(MessageText.compose("pdfreader.not.opened.with.owner.password"))
        }
        // A reader can feed only one stamper: the flag is checked and then set, so building a
        // second stamper from the same t throws DocumentException.
        if (t.new__3) {
            throw DocumentException(MessageText.compose("the.original.document.was.reused.read.it.again.from.file"))
        }
        t.new__3 = true
        val pool = t.abstract__3
        val entries = pool.e as throw__2?
        var stream1: PdfStream? = null
        // The pool's entry table is cleared only once; pool.b is set before the loop, so a pool
        // that is already marked skips it.
        if (entries != null && !pool.b) {
            pool.b = true
            val slots = entries.default__3
            var length = slots.size
            // Counts down from the last index to 0 and nulls each slot; the count a is then reset
            // to 0.
            while (--length >= 0) {
                slots[length] = null
            }
            entries.a = 0
        }
        stamper.U0 = t
        t.native__3.public__3
        if (t.continue__3) {
            T.implements__2
        }
        // The source's PDF version is passed on to stamper.o, and writeDocument later reads a
        // version back from stamper.o.
        val pdfVersion = t.try__3
        stamper.o.native__3(pdfVersion)
        val asDict = t.catch__3.getAsDict(PdfName.MARKINFO)
        // A source marked as tagged (MarkInfo/Marked true plus a StructTreeRoot) turns tagging on
        // for the stamper. This throws if stamper.a is already set.
        if (asDict != null && PdfBoolean.PDFTRUE == asDict.getAsBoolean(PdfName.MARKED)
            && t.catch__3.getAsDict(PdfName.STRUCTTREEROOT) != null
        ) {
            if (stamper.a) {
                throw IllegalArgumentException(MessageText.compose("tagging.must.be.set.before.opening.the.document"))
            }
            stamper.N = true
            stamper.O = 1
        }
        stamper.public__3()
        stamper.b.new__3(stamper)
        t.extends__3.size
        // Scans OutputIntents for the first dictionary that has a DestOutputProfile stream, and
        // skips entries that are not dictionaries or that lack the profile.
        val asArray = t.catch__3.getAsArray(PdfName.OUTPUTINTENTS)
        if (asArray != null && asArray.size() > 0) {
            while (true) {
                // Once i reaches the end, stream1 is still null, because a non-null profile leaves
                // the loop at once, so the checks below end the scan.
                if (i < asArray.size()) {
                    val intent = asArray.getAsDict(i)
                    if (intent == null) {
                        i++
                        continue
                    }
                    stream1 = intent.getAsStream(PdfName.DESTOUTPUTPROFILE)
                    if (stream1 == null) {
                        i++
                        continue
                    }
                }
                // Only the first profile found is used: a PRStream is read into bytes and handed
                // to World.public__3, and any other stream type ends the scan without being read.
                if (stream1 is PRStream) {
                    try {
                        val file = f0_2(stream1.reader.native__3.public__3)
                        val bytes: ByteArray
                        try {
                            file.public__3()
                            bytes = T.case__3(stream1, file)
                        } finally {
                            try {
                                file.close()
                            } catch (e: Exception) {
                            }
                        }
                        World.public__3(bytes)
                        break
                    } catch (e: IOException) {
                        // An IOException while reading the profile is rethrown unchecked, wrapped
                        // in ExceptionConverter.
                        throw ExceptionConverter(e)
                    }
                }
                break
            }
        }
        // writeDocument casts this value back to a0_2.
        delegate = stamper
    }

    constructor(kind: Int) {
        // The delegate is chosen from kind alone, and any kind not listed leaves it null.
        this.kind = kind
        when (kind) {
            17 -> delegate = Any()
            // The casts accept null, so delegate is null when the quirk list has no entry for that
            // class.
            18 -> delegate = DeviceQuirkList.quirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            19 -> {
                val quirk = DeviceQuirkList.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                delegate = quirk
            }
            20 -> delegate = HashSet<Any>()
            // lookupValue reads this shape: descriptor to an inner map of keys to values.
            24 -> delegate = ConcurrentHashMap<Any, Any>(16)
            27 -> {
                delegate = HashMap<Any, Any>()
                HashMap<Any, Any>()
            }
            else -> delegate = null
        }
    }

    companion object {
        @JvmStatic
        fun newBitFlags(): BitFlags {
            // Returns flags over a new, empty BitSet.
            return BitFlags(BitSet())
        }
    }

    override fun trimMemory(level: Int) {
    }

    override fun getCached(key: MemoryCache.Key): CachedBitmap? {
        // Always misses, so callers never get a cached bitmap through this adapter.
        return null
    }

    override fun getResult(): Any {
        // Returns the adapter itself, not the delegate.
        return this
    }

    override fun try__3(): switch__2? {
        return delegate as switch__2?
    }

    override fun put(key: MemoryCache.Key, bitmap: Bitmap, map: MutableMap<String, Any>) {
        // The size computed from the bitmap is passed to the DialogBuilder delegate together with
        // the key and extras.
        val size = com.bumptech.glide.extends__2.switch__3(bitmap)
        (delegate as DialogBuilder).store(key, bitmap, map, size)
    }

    override fun get(i: Int): if__2 {
        return delegate as if__2
    }

    /**
     * Adds the view's bottom margin to the value d_2.protected__3 gives for the view; case__3
     * below mirrors this by subtracting the top margin from d_2.if__3.
     */
    override fun if__3(view: View): Int {
        val layoutParams = view.layoutParams as e_2
        return d_2.protected__3(view) + layoutParams.bottomMargin
    }

    override fun instanceof__3(i: Int): View? {
        return (delegate as d_2).private__3(i)
    }

    override fun goto__3(): Int {
        return (delegate as d_2).throws__3()
    }

    override fun break__3(): Int {
        val layoutManager = delegate as d_2
        return layoutManager.else__3 - layoutManager.const__3()
    }

    override fun case__3(view: View): Int {
        val layoutParams = view.layoutParams as e_2
        return d_2.if__3(view) - layoutParams.topMargin
    }

    /**
     * Reads the billing response code from the result intent and forwards it, with the intent
     * extras, to the activity's result receiver if one is set. It then logs any non-OK outcome and
     * finishes the activity.
     */
    override fun onActivityResult(result: Any?) {
        result as ActivityResult
        val activity = delegate as ProxyBillingActivityV2
        val intent = result.a
        val responseCodeFromIntent =
            zze.zzf(intent, "ProxyBillingActivityV2").native__3
        val resultReceiver = activity.c
        if (resultReceiver != null) {
            // The intent may be null, in which case the receiver gets null extras.
            val resultData = intent?.extras
            resultReceiver.send(responseCodeFromIntent, resultData)
        }
        val resultCode = result.default__3
        // Logged when either check fails, so e.g. RESULT_CANCELED with billing code 0 is still
        // logged.
        if (resultCode != Activity.RESULT_OK || responseCodeFromIntent != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode " +
                        "and billing's responseCode: $responseCodeFromIntent"
            )
        }
        // Reached on every path that does not throw, so the proxy activity closes after a failure
        // too.
        activity.finish()
    }

    /**
     * Errors are dropped; the delegate function is invoked only from onReceived.
     */
    override fun onError(error: PurchasesError) {
    }

    /**
     * Invokes the delegate function once for each product whose id equals the computed value, so
     * several matches mean several calls and no match means none.
     */
    override fun onReceived(storeProducts: List<StoreProduct>) {
        for (storeProduct in storeProducts) {
            if (storeProduct.id == com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf())) {
                (delegate as ((StoreProduct) -> Unit))(storeProduct)
            }
        }
    }

    override fun onMenuItemSelected(
        menu: MenuModel?,
        item: MenuItem?
    ): Boolean {
        // Returns false when no listener is set; otherwise the toolbar's O handler decides the
        // result.
        val listener = (delegate as ActionMenuView).F
        return listener != null && ((listener as ToolbarMenuBridge).toolbar as Toolbar).O.native__3(item)
    }

    override fun prepareMenu(
        menu: MenuModel?
    ) {
        val callback = (delegate as ActionMenuView).A
        if (callback != null) {
            callback.prepareMenu(menu)
        }
    }

    /**
     * Registers a Consumer proxy on obj by reflection and returns a subscription holding the
     * remove method, obj and that same proxy, so removal can use the exact instance that was
     * added.
     */
    fun addWindowLayoutListener(
        obj: Any,
        clazz: TypeRef,
        activity: Activity,
        consumer: ValueCallback
    ): ListenerSubscription {
        val args = arrayOfNulls<Any>(2)
        args[0] = activity
        // The proxy implements Consumer as loaded by the delegate loader, so it matches the
        // parameter type that obj's method is looked up with. Calls on it go to handler, which is
        // built from clazz and consumer.
        val handler = ConsumerInvocationHandler(clazz, consumer)
        val classes = arrayOf(consumerClass())
        val proxy: Any = Proxy.newProxyInstance(delegate as ClassLoader, classes, handler)
        args[1] = proxy
        // getMethod throws NoSuchMethodException if obj has no such method, and invoke wraps any
        // exception thrown by the target in InvocationTargetException.
        obj.javaClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, consumerClass())
            .invoke(obj, *args)
        val method = obj.javaClass.getMethod("removeWindowLayoutInfoListener", consumerClass())
        return ListenerSubscription(method, obj, proxy)
    }

    /**
     * Loaded on every call through the delegate loader; throws ClassNotFoundException if that
     * loader cannot see the class.
     */
    @Throws(ClassNotFoundException::class)
    fun consumerClass(): Class<*> {
        val consumerClass = (delegate as ClassLoader).loadClass("java.util.function.Consumer")
        return consumerClass
    }

    /**
     * Skips an enlarging step once the current scale has reached maxScale, while zooming out
     * (scale below 1) is always applied. E.g. with max 3.0 and current 3.0, scale 1.2 is ignored
     * and 0.8 is applied around the focus point.
     */
    fun applyZoom(scale: Float, focusX: Float, focusY: Float) {
        val zoom = delegate as ZoomController
        if (zoom.currentScale() < zoom.maxScale || scale < 1.0f) {
            zoom.matrix.postScale(scale, scale, focusX, focusY)
            zoom.applyMatrix()
        }
    }

    fun cloneBitSet(): BitFlags {
        // BitSet.clone gives an independent copy, so later changes to either set do not affect the
        // other.
        return BitFlags((delegate as BitSet).clone() as BitSet)
    }

    /**
     * Sizes the output for the final block. A partial buffer is rounded up to one block, and an
     * empty or exactly full buffer adds a whole block only when encrypting. With 16-byte blocks: 5
     * buffered bytes give 16; 16 bytes give 32 when encrypting and 16 when decrypting; 0 bytes
     * give 16 when encrypting and 0 when decrypting.
     */
    fun finishCipher(): ByteArray {
        val cipher = delegate as PaddedCipherBuffer
        var n = cipher.bufferLength
        val buffer = cipher.buffer
        val n2 = n % buffer.size
        if (n2 == 0) {
            if (cipher.forEncryption) {
                n += buffer.size
            }
        } else {
            n -= n2
            n += buffer.size
        }
        val array = ByteArray(n)
        var written: Int
        try {
            // When doFinal writes fewer bytes than were allocated, e.g. once padding is stripped
            // on decryption, the result is trimmed to the written length below.
            written = cipher.doFinal(array)
            if (written == n) {
                return array
            }
        } catch (ex: Exception) {
            return array
        }
        val array2 = ByteArray(written)
        System.arraycopy(array, 0, array2, 0, written)
        return array2
    }

    /**
     * Processes whole blocks and keeps the trailing partial block, or one final full block,
     * buffered for finishCipher. E.g. 10 buffered bytes plus 25 input bytes make 35, so 32 bytes
     * are output and 3 stay buffered, while 10 plus 22 make 32, so 16 are output and 16 stay
     * buffered.
     */
    fun processBytes(inputOffset: Int, input: ByteArray, inputLength: Int): ByteArray? {
        var offset = inputOffset
        var remaining = inputLength
        val cipher = delegate as PaddedCipherBuffer
        val total = cipher.bufferLength + remaining
        val length = cipher.buffer.size
        val n = total % length
        val outLength = if (n == 0) {
            Math.max(0, total - length)
        } else {
            total - n
        }
        // No output array is allocated when nothing completes a block, e.g. 10 buffered plus 3
        // input bytes, and the method then returns null.
        val output: ByteArray? = if (outLength > 0) {
            ByteArray(outLength)
        } else {
            null
        }
        if (remaining < 0) {
            throw IllegalArgumentException("Can't have a negative input length!")
        }
        val blockCipher = cipher.cipher
        val total2 = cipher.bufferLength + remaining
        val length2 = cipher.buffer.size
        val n2 = total2 % length2
        val outLength2 = if (n2 == 0) Math.max(0, total2 - length2) else total2 - n2
        if (outLength2 > 0 && outLength2 > output!!.size) {
            throw OutputLengthException("output buffer too short")
        }
        val buffer = cipher.buffer
        val bufferSize = buffer.size
        val bufferLength = cipher.bufferLength
        val gap = bufferSize - bufferLength
        // When the input overflows the space left in the buffer, the buffer is topped up and
        // processed first, and later whole blocks go straight from input to output at 16-byte
        // steps.
        if (remaining > gap) {
            System.arraycopy(input, offset, buffer, bufferLength, gap)
            blockCipher.processBlock(0, 0, buffer, output)
            cipher.bufferLength = 0
            remaining -= gap
            offset += gap
            var outOffset = 16
            // The strict comparison keeps the last full block out of this loop: with exactly 16
            // bytes left they are copied into the buffer, not processed.
            while (remaining > buffer.size) {
                blockCipher.processBlock(offset, outOffset, input, output)
                outOffset += 16
                remaining -= 16
                offset += 16
            }
        }
        // Whatever remains, at most one block, is appended after the bytes already buffered.
        System.arraycopy(input, offset, buffer, cipher.bufferLength, remaining)
        cipher.bufferLength += remaining
        return output
    }

    override fun scrollToPrevious(view: View?) {
        // At item 0 the target index is -1; the move happens only when the pager's x is true.
        val i = (view as ViewPager2).currentItem - 1
        val viewPager2 = (delegate as PagerActions).host as ViewPager2
        if (viewPager2.x) {
            viewPager2.return__3(i)
        }
    }

    fun stopScroll() {
        // Kind 12 expects a NestedScrollView delegate and aborts its scroller animation; every
        // other kind casts the delegate to RecyclerView.
        when (kind) {
            12 -> {
                (delegate as NestedScrollView).c.abortAnimation()
            }

            else -> {
                (delegate as RecyclerView).B()
            }
        }
    }

    fun getBuffer2(): ByteBuffer {
        // These three getters require an Image.Plane delegate, stored through the primary
        // constructor or by assigning delegate.
        return (delegate as Image.Plane).buffer
    }

    fun getRowStride2(): Int {
        return (delegate as Image.Plane).rowStride
    }

    fun getPixelStride2(): Int {
        return (delegate as Image.Plane).pixelStride
    }

    /**
     * On a match, keeps only the low two bits of info.flags, sets the bit with value 4 and returns
     * false; otherwise it returns true. E.g. flags 11 becomes (11 and 3) or 4 = 7.
     */
    override fun matchesSpan(
        sequence: CharSequence?,
        start: Int,
        end: Int,
        info: GlyphInfo?
    ): Boolean {
        // TextUtils.equals treats two nulls as equal and compares contents otherwise, so a String
        // delegate matches any CharSequence with the same characters.
        if (TextUtils.equals(sequence!!.subSequence(start, end), delegate as String?)) {
            info!!.flags = info.flags and 3 or 4
            return false
        }
        return true
    }

    /**
     * Two-level lookup: descriptor selects an inner map in the ConcurrentHashMap delegate, and key
     * selects the value. A missing descriptor and a missing key both give null.
     */
    fun lookupValue(descriptor: Descriptor, key: CacheKey): Any? {
        val map = (delegate as ConcurrentHashMap<Any?, Any?>)[descriptor] as Map<Any?, Any?>?
        val value = if (map != null) map[key] else null
        if (value == null) {
            return null
        }
        return value
    }

    /**
     * Returns the stored counter if it lies in 0..maxId and stores the next value, wrapping
     * Int.MAX_VALUE to 0. Otherwise it returns 0 and stores 1. E.g. stored 5 with maxId 10 returns
     * 5 and stores 6, while stored 11 returns 0 and stores 1.
     */
    fun nextJobId(maxId: Int): Int {
        var jobId = 0
        // Locks on the class object, so calls from all instances in the process are serialized and
        // two callers cannot read the same counter value.
        synchronized(MultiAdapter::class.java) {
            val db = delegate as WorkDatabase
            db.return__3()
            var current = 0
            // The read and the update run after return__3, and case__3 sits in finally, so it runs
            // even if the update throws.
            try {
                val stored: Long? = db.import__3().try__3("next_job_scheduler_id")
                // A missing counter counts as 0, so the first call returns 0 and stores 1.
                current = if (stored != null) stored.toInt() else 0
                val next = if (current == Int.MAX_VALUE) 0 else current + 1
                db.import__3().class__3(StoredPreference("next_job_scheduler_id", next))
                db.class__3()
            } finally {
                db.case__3()
            }
            if (current >= 0 && current <= maxId) {
                jobId = current
            } else {
                (delegate as WorkDatabase).import__3().class__3(StoredPreference("next_job_scheduler_id", 1))
            }
        }
        return jobId
    }

    /**
     * Writes the stamped document. It merges form resources, adds name trees, optional-content
     * properties, a rebuilt Info dictionary, XMP metadata and named destinations. Then it copies
     * the reader's objects, writes the trailer, and closes the stream.
     */
    fun writeDocument() {
        val stamper = delegate as a0_2
        // Returns at once if X0 is already set, so the document is written at most once per
        // stamper.
        if (stamper.X0 || stamper.X0) {
            return
        }
        val noFields = stamper.Z0.isEmpty()
        val t = stamper.U0
        // AcroForm is touched only when form fields were added, i.e. Z0 is not empty; a missing
        // AcroForm or DR dictionary is created and attached.
        if (!noFields) {
            val catalog = t.catch__3
            val name = PdfName.ACROFORM
            var dictionary = T.new__3(catalog[name], catalog) as PdfDictionary?
            if (dictionary == null) {
                dictionary = PdfDictionary()
                catalog.put(name, dictionary)
            }
            val name2 = PdfName.DR
            var dictionary2 = T.new__3(
                dictionary[name2], dictionary
            ) as PdfDictionary?
            if (dictionary2 == null) {
                dictionary2 = PdfDictionary()
                dictionary.put(name2, dictionary2)
            }
            // Each added field's resources are merged into the shared DR dictionary.
            val objects: Iterator<*> = stamper.Z0.iterator()
            while (objects.hasNext()) {
                val next = objects.next() as b0_2
                val dictionary3 = next.O() as PdfDictionary
                PdfFormField.mergeResources(dictionary2, dictionary3, stamper)
            }
            val name3 = PdfName.FONT
            var dictionary4 = dictionary2.getAsDict(name3)
            if (dictionary4 == null) {
                dictionary4 = PdfDictionary()
                dictionary2.put(name3, dictionary4)
            }
            // Helv and ZaDb are added only if absent, so existing font resources with those names
            // are kept, and each new font dictionary is stored as an indirect object.
            val name4 = PdfName.HELV
            if (!dictionary4.contains(name4)) {
                val dictionary5 = PdfDictionary(name3)
                dictionary5.put(PdfName.BASEFONT, PdfName.HELVETICA)
                dictionary5.put(PdfName.ENCODING, PdfName.WIN_ANSI_ENCODING)
                dictionary5.put(PdfName.NAME, name4)
                dictionary5.put(PdfName.SUBTYPE, PdfName.TYPE1)
                val indirect = stamper.default__3(dictionary5).native__3()
                dictionary4.put(name4, indirect)
            }
            val name5 = PdfName.ZADB
            if (!dictionary4.contains(name5)) {
                val dictionary6 = PdfDictionary(name3)
                dictionary6.put(PdfName.BASEFONT, PdfName.ZAPFDINGBATS)
                dictionary6.put(PdfName.NAME, name5)
                dictionary6.put(PdfName.SUBTYPE, PdfName.TYPE1)
                val indirect = stamper.default__3(dictionary6).native__3()
                dictionary4.put(name5, indirect)
            }
            val name6 = PdfName.DA
            // An empty default appearance string is set only when AcroForm has no DA yet.
            if (dictionary.get(name6) == null) {
                dictionary.put(name6, PdfString(""))
            }
        }
        val catalog2 = t.catch__3
        val version = stamper.o.extends__3
        // The version entry is written into the catalog only when stamper.o holds one.
        if (version != null) {
            catalog2.put(PdfName.VERSION, version)
        }
        val dictionary7 = T.new__3(
            catalog2[PdfName.ACROFORM],
            t.catch__3
        ) as PdfDictionary?
        var encryption: PdfIndirectReference? = null
        // Set before the later steps, so even if one of them throws, the stamper stays marked as
        // written.
        stamper.X0 = true
        stamper.case__3()
        val b = stamper.b
        val u = b.U
        // Scripts in b.U are written as a fresh name tree that replaces any JavaScript entry under
        // Names.
        if (!u.isEmpty()) {
            val catalog3 = t.catch__3
            val name7 = PdfName.NAMES
            var dictionary8 = T.new__3(catalog3[name7], catalog3) as PdfDictionary?
            if (dictionary8 == null) {
                dictionary8 = PdfDictionary()
                catalog3.put(name7, dictionary8)
            }
            val buildNameTree = NameTreeIO.writeTree(u, stamper)
            val indirect2 = stamper.default__3(buildNameTree).native__3()
            dictionary8.put(PdfName.JAVASCRIPT, indirect2)
        }
        // Existing embedded files are read into map first, so new files are merged with them
        // rather than replacing them.
        val s = b.V
        if (!s.isEmpty()) {
            val catalog4 = t.catch__3
            val name8 = PdfName.NAMES
            var dictionary9 = T.new__3(catalog4[name8], catalog4) as PdfDictionary?
            if (dictionary9 == null) {
                dictionary9 = PdfDictionary()
                catalog4.put(name8, dictionary9)
            }
            val dictionary10 = T.try__3(
                dictionary9[PdfName.EMBEDDEDFILES]
            ) as PdfDictionary?
            val map = HashMap<Any?, Any?>()
            if (dictionary10 != null) {
                NameTreeIO.readTree(dictionary10, map, null)
            }
            for (entry in s.entries) {
                // A name already taken gets a counter suffix, e.g. a new "a.pdf" becomes "a.pdf 1"
                // when only "a.pdf" exists.
                val key = entry.key as String
                val builder = StringBuilder(key)
                var i = 0
                // Append a counter until the name no longer collides with an existing entry.
                while (map.containsKey(builder.toString())) {
                    i++
                    builder.append(" ")
                    builder.append(i)
                }
                map[builder.toString()] = entry.value
            }
            val nameTree = NameTreeIO.writeTree(map, stamper)
            val name1 = PdfName.EMBEDDEDFILES
            val existing = dictionary9[name1]
            // The old EmbeddedFiles object is passed to T.class__3 before the rebuilt tree takes
            // its place.
            if (existing != null) {
                T.class__3(existing)
            }
            val indirect3 = stamper.default__3(nameTree).native__3()
            dictionary9.put(name1, indirect3)
        }
        // When Q is not empty, the stamper's OCProperties S either becomes the catalog entry or
        // updates the existing one. In that case its OCGs are copied, together with the Order,
        // RBGroups, OFF and AS entries of its D dictionary, and D is created if missing.
        if (!stamper.Q.isEmpty()) {
            stamper.implements__2()
            val name9 = PdfName.OCPROPERTIES
            val asDict = catalog2.getAsDict(name9)
            if (asDict == null) {
                t.catch__3.put(name9, stamper.S)
            } else {
                val name10 = PdfName.OCGS
                val value2 = stamper.S[name10]
                asDict.put(name10, value2)
                val name11 = PdfName.D
                val asDict2 = asDict.getAsDict(name11)
                var dictionary11: PdfDictionary
                if (asDict2 == null) {
                    dictionary11 = PdfDictionary()
                    asDict.put(name11, dictionary11)
                } else {
                    dictionary11 = asDict2
                }
                val name12 = PdfName.ORDER
                val value3 = stamper.S.getAsDict(name11)[name12]
                dictionary11.put(name12, value3)
                val name13 = PdfName.RBGROUPS
                val value4 = stamper.S.getAsDict(name11)[name13]
                dictionary11.put(name13, value4)
                val name14 = PdfName.OFF
                val value5 = stamper.S.getAsDict(name11)[name14]
                dictionary11.put(name14, value5)
                val name15 = PdfName.AS
                val value6 = stamper.S.getAsDict(name11)[name15]
                dictionary11.put(name15, value6)
            }
            d0_2.protected__3(stamper, 7, stamper.S)
        }
        // Remembers the old Info dictionary's object number, or -1 if there is none, so the copy
        // loop below skips it and the rebuilt Info is written instead.
        val trailerDictionary = t.package__3
        val infoName = PdfName.INFO
        val infoReference = trailerDictionary.getAsIndirectObject(infoName)
        val infoNumber = if (infoReference != null) infoReference.number else -1
        val dictionary12 = t.package__3.getAsDict(infoName)
        val str: String? = if (dictionary12 != null) {
            if (dictionary12.get(PdfName.PRODUCER) != null) {
                dictionary12.getAsString(PdfName.PRODUCER).toUnicodeString()
            } else {
                null
            }
        } else {
            null
        }
        val libraryVersion = throws__2.native__3()
        val versionText = libraryVersion.native__3
        // When the version text contains the marker, the old producer is cut at its first ";
        // modified using" and the current version is appended, e.g. "X; modified using A" becomes
        // "X; modified using B". Otherwise the producer is just the version text.
        val str2 = if (str != null && versionText.indexOf("iText®") != -1) {
            val index = str.indexOf("; modified using")
            val sb =
                java.lang.StringBuffer(
                    if (index == -1) str else str.substring(
                        0,
                        index
                    )
                )
            sb.append("; modified using ")
            sb.append(libraryVersion.native__3)
            sb.toString()
        } else {
            libraryVersion.native__3
        }
        // The new Info starts as a copy of every existing entry, and then ModDate and Producer
        // overwrite theirs.
        val dictionary13 = PdfDictionary()
        if (dictionary12 != null) {
            val objects2: Iterator<*> = dictionary12.keys.iterator()
            while (objects2.hasNext()) {
                val next = objects2.next() as PdfName
                dictionary13.put(next, dictionary12[next])
            }
        }
        val date = PdfDate()
        dictionary13.put(PdfName.MODDATE, date)
        dictionary13.put(
            PdfName.PRODUCER,
            PdfString(str2, "UnicodeBig")
        )
        val indirect4 = stamper.this__3(dictionary13).native__3()
        val name16 = PdfName.METADATA
        // Metadata bytes come from the existing catalog stream, but stamper.p takes precedence
        // when set.
        val metadataObject = T.volatile__3(catalog2[name16])
        var bArr: ByteArray? = null
        if (metadataObject != null && metadataObject.isStream) {
            bArr = T.else__3(metadataObject as PRStream)
            T.class__3(catalog2[name16])
        }
        val bArr2 = stamper.p
        if (bArr2 != null) {
            bArr = bArr2
        }
        var metadata: PdfStream? = null
        if (bArr != null) {
            // The XMP gets the new producer and dates and is serialized with 2000 bytes of
            // padding. If parsing or writing fails, the original bytes are used unchanged.
            metadata = try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val xmpMeta = MetaIO.parse(bArr)
                xmpMeta.setProperty("http://ns.adobe.com/pdf/1.3/", "Producer", str2)
                xmpMeta.setProperty("", "ModifyDate", date.w3CDate)
                xmpMeta.setProperty("", "MetadataDate", date.w3CDate)
                val options = WriteOptions()
                options.padding = 2000
                MetaIO.serialize(xmpMeta, byteArrayOutputStream, options)
                PdfStream(byteArrayOutputStream.toByteArray())
            } catch (unused: XMPException) {
                PdfStream(bArr)
            } catch (unused: IOException) {
                PdfStream(bArr)
            }
        }
        if (metadata != null) {
            val metadataName = PdfName.METADATA
            metadata.put(PdfName.TYPE, metadataName)
            metadata.put(PdfName.SUBTYPE, PdfName.XML)
            val v = stamper.v
            // When v is set and its class__3 is false, a Crypt filter array is put on the metadata
            // stream.
            if (v != null && !v.class__3) {
                val pdfArray = PdfArray()
                pdfArray.add(PdfName.CRYPT)
                metadata.put(PdfName.FILTER, pdfArray)
            }
            val e = stamper.e
            catalog2.put(metadataName, e.native__3(metadata, e.extends__3(), 0, true).native__3())
        }
        // Destinations go under Names/Dests, falling back to a catalog-level Dests. When neither
        // exists, Names/Dests is created with an empty Names array. Each destination gets a new
        // indirect reference and is appended as a name followed by that reference.
        if (!stamper.a1.isEmpty()) {
            val t2 = stamper.U0
            val catalog6 = t2.catch__3
            val name19 = PdfName.NAMES
            var dictionary14 = catalog6.getAsDict(name19)
            if (dictionary14 != null) {
                dictionary14 = dictionary14.getAsDict(PdfName.DESTS)
            }
            if (dictionary14 == null) {
                dictionary14 = t2.catch__3.getAsDict(PdfName.DESTS)
            }
            if (dictionary14 == null) {
                dictionary14 = PdfDictionary()
                val dictionary15 = PdfDictionary()
                dictionary14.put(name19, PdfArray())
                dictionary15.put(PdfName.DESTS, dictionary14)
                t2.catch__3.put(name19, dictionary15)
            }
            val names = a0_2.c(dictionary14)
            val destinations = stamper.a1
            for (key in destinations.keys) {
                names.add(PdfString(key.toString()))
                val destination = destinations[key] as PdfObject?
                val reference = stamper.e.finally__2()
                val e = stamper.e
                names.add(
                    e.native__3(
                        destination,
                        reference.number,
                        reference.generation,
                        true
                    ).native__3()
                )
            }
        }
        val objects4: Iterator<*> = stamper.W0.values.iterator()
        if (objects4.hasNext()) {
            objects4.next() as Z_2
            throw NullPointerException()
        }
        val t2 = stamper.U0
        val number2 =
            (t2.package__3[PdfName.ROOT] as PRIndirectReference).number
        // Copies reader objects from index 1 upward, skipping the old Info dictionary. The root
        // object is the only one written with false as the last argument.
        var i = 1
        while (i < t2.extends__3.size) {
            val copied = t2.strictfp__3(i)
            if (copied != null && infoNumber != i) {
                val number = stamper.throws__3(t2, i, 0)
                stamper.e.native__3(
                    copied,
                    number,
                    0,
                    i != number2
                )
            }
            i++
        }
        val v2 = stamper.v
        val fileId: PdfLiteral
        // With v set, the encryption dictionary is written and the file ID comes from v. Otherwise
        // the source's first ID string is reused, or C_2.return__3 supplies one if there is none.
        if (v2 != null) {
            encryption = stamper.this__3(v2.abstract__3()).native__3()
            fileId = C_2.extends__3(
                true, stamper.v.strictfp__3
            )
        } else {
            val array = t2.package__3.getAsArray(PdfName.ID)
            fileId =
                if (array != null && array.getAsString(0) != null) C_2.extends__3(
                    true, array.getAsString(0).bytes
                ) else C_2.extends__3(
                    true, C_2.return__3()
                )
        }
        val pRIndirectReference =
            t2.package__3[PdfName.ROOT] as PRIndirectReference
        val indirect6 =
            PdfIndirectReference(0, stamper.throws__3(t2, pRIndirectReference.number, 0))
        // The new root, Info, encryption and file ID references are handed to stamper.e before the
        // trailer is written.
        stamper.e.catch__3(stamper.default__3, indirect6, indirect4, encryption, fileId, stamper.k)
        val fullCompression = stamper.w
        val body = stamper.default__3
        // With w set, only the startxref offset and %%EOF are appended directly; otherwise a
        // PdfTrailer writes the full trailer.
        if (fullCompression) {
            d0_2.a(body)
            body.write(extends__2.catch__3("startxref\n"))
            body.write(extends__2.catch__3(stamper.e.public__3.toString()))
            body.write(extends__2.catch__3("\n%%EOF\n"))
        } else {
            PdfTrailer(
                stamper.e.package__3(),
                stamper.e.public__3,
                indirect6,
                indirect4,
                encryption,
                fileId,
                stamper.k
            ).toPdf(stamper, body)
        }
        // The output stream is flushed and closed here, and the counter is recorded last.
        body.flush()
        body.close()
        stamper.b1.record()
    }
}
