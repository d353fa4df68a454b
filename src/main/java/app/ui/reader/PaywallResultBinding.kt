package app.ui.reader

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.Money
import app.db.CompiledStatement
import app.db.sqlite.SqlBindings
import app.db.sqlite.SqlStatement
import app.fetch.FetcherFactory
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.vip.MyPaywallActivity
import app.pdf.miraclescan.ui.vip.VipActivity
import app.query.SqlSource
import app.view.ViewFinder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResultHandler
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

// Shared implementation; [type] selects the role and [target] holds the object that role works on.
class PaywallResultBinding(@JvmField val target: Any, @JvmField val type: Int) : ComponentRegistry, ByteSkipper, FetcherFactory, PaywallResultHandler, SqlStatement, SqlSource {
    constructor(root: ConstraintLayout, firstButton: AppCompatButton, secondButton: AppCompatButton, editText: AppCompatEditText) : this(editText, 5)

    constructor(buffer: ByteBuffer) : this(buffer, 2) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    public override fun openLocation(uri: Uri): com.bumptech.glide.load.data.finally_ = com.bumptech.glide.load.data.native__2(target as ContentResolver, uri, 0)

    @Throws(DefaultImageHeaderParser.Reader.EndOfFileException::class)
    public override fun readUnsignedByte(): Short {
        val buffer: ByteBuffer = target as ByteBuffer
        if (buffer.remaining() < 1) throw DefaultImageHeaderParser.Reader.EndOfFileException()
        return (buffer.get().toInt() and 0xff).toShort()
    }

    public override fun readInto(length: Int, buffer: ByteArray): Int {
        val buffer2: ByteBuffer = target as ByteBuffer
        val min: Int = minOf(length, buffer2.remaining())
        if (min == 0) return -1
        buffer2.get(buffer, 0, min)
        return min
    }

    @Throws(DefaultImageHeaderParser.Reader.EndOfFileException::class)
    public override fun readUnsignedShort(): Int = (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()

    public override fun onActivityResult(result: PaywallResult) {
        val activity: MyPaywallActivity = target as MyPaywallActivity
        val resultCode: Int = when {
            result is PaywallResult.Cancelled -> {
                -100
            }
            result is PaywallResult.Purchased -> {
                if (activity.isFinishing || activity.isDestroyed) return
                VipActivity.initialValue
                Money.onPurchased(activity)
                200
            }
            else -> {
                -1
            }
        }
        activity.setResult(resultCode)
        activity.finish()
    }

    public override fun createLoader(multiFactory: ModelLoaderRegistry): ModelLoader<Uri, *> = when (type) {
        0 -> {
            val uriLoader: ModelLoader<Uri, *> = multiFactory.getLoader(Uri::class.java, InputStream::class.java)
            val resources: Resources = target as Resources
            ResourceLoader(resources, uriLoader)
        }
        else -> LoaderAdapter(this)
    }

    public override fun bind(statement: SqlBindings) {
        val compiled: CompiledStatement = target as CompiledStatement
        // Type codes: 1 long, 2 double, 3 string, 4 blob, 5 null.
        for (index in 1 until compiled.bindingTypes.size) {
            when (compiled.bindingTypes[index].toInt()) {
                5 -> statement.bindNull(index)
                1 -> statement.bindLong(index, compiled.longBindings[index])
                2 -> statement.bindDouble(index, compiled.doubleBindings[index])
                3 -> statement.bindString(index, compiled.stringBindings[index]!!)
                4 -> statement.bindBlob(index, compiled.blobBindings[index]!!)
            }
        }
    }

    public override fun skip(bytes: Long): Long {
        val buffer: ByteBuffer = target as ByteBuffer
        val i: Int = minOf(buffer.remaining().toLong(), bytes).toInt()
        (buffer as Buffer).position(buffer.position() + i)
        return i.toLong()
    }

    public override fun sql(): String = (target as CompiledStatement).sql

    companion object {
        @JvmStatic
        public fun bind(view: View): PaywallResultBinding {
            var viewID: Int = R.id.empty_describe
            if (ViewFinder.findViewById(viewID, view) as AppCompatTextView? != null) {
                viewID = R.id.empty_icon
                if (ViewFinder.findViewById(viewID, view) as AppCompatImageView? != null) return PaywallResultBinding(view as ConstraintLayout, 6)
            }
            val resourceName: String = view.resources.getResourceName(viewID)
            throw NullPointerException(com.bumptech.glide.return__2.instanceof__3(byteArrayOf(), byteArrayOf()) + resourceName)
        }
    }
}
