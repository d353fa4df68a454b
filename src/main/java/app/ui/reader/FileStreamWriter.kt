/*
 * One class fills several unrelated interface roles, and the constructor's type code records which
 * one is meant. encode copies an input stream into a file, openFile wraps a database cursor
 * session, sendResult forwards a code to a receiver, and createLoader picks a loader by type. Each
 * method casts target to the class its role needs, so a method called on an instance built for
 * another role throws ClassCastException.
 */
package app.ui.reader

import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.profileinstaller.ProfileInstallReceiver
import app.db.SqlDatabaseImpl
import app.db.api.Database
import app.db.api.DatabaseOpener
import app.db.sqlite.SqlDatabase
import app.decoder.StreamDecoder
import app.lottie.CompositeHandler
import app.pool.ArrayPool
import app.util2.ResultSender
import image.options.FileEncoder
import image.options.Options
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable

// Shared implementation; [type] selects the role and [target] holds the object that role works on.
class FileStreamWriter(@JvmField val target: Any, @JvmField val type: Int) : ComponentRegistry, FileEncoder, ResultSender, DatabaseOpener {
    constructor(openHelper: SqlDatabase) : this(openHelper, 4)

    /**
     * Only the edit text is kept as target; the other views are dropped.
     */
    constructor(root: ConstraintLayout, firstButton: AppCompatButton, secondButton: AppCompatButton, editText: AppCompatEditText) : this(editText, 6)

    /**
     * Returns true once every byte is written and the stream is closed, and false if opening,
     * reading, writing or closing throws IOException.
     */
    public override fun encode(data: Any, file: File, options: Options): Boolean {
        val source: InputStream = data as InputStream
        val pool: ArrayPool = target as ArrayPool
        // The 65536-byte buffer is borrowed from the pool in target and returned in finally, on
        // both success and failure.
        val buffer: ByteArray = pool.get(ByteArray::class.java, 65536) as ByteArray
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            while (true) {
                val bytesRead: Int = source.read(buffer)
                // read gives -1 only at end of stream. A 150000-byte stream might arrive as reads
                // of 65536, 65536 and 18928 bytes, each written in turn.
                if (bytesRead == -1) break
                os.write(buffer, 0, bytesRead)
            }
            os.close()
            return true
        } catch (e: IOException) {
            return false
        } finally {
            // os is still null only if the FileOutputStream constructor threw, and then nothing is
            // open.
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) { /* ignored */ }
            }
            pool.put(buffer)
        }
    }

    /**
     * fileName is not used; each call opens a new cursor session on target's SqlDatabase and wraps
     * it.
     */
    public override fun openFile(fileName: String): Database {
        return SqlDatabaseImpl(((target as SqlDatabase).openCursorSession()))
    }

    public override fun sendResult(result: Int, t: Serializable?) {
        // Codes 6 to 8 carry a Throwable.
        if (result == 6 || result == 7 || result == 8) t as Throwable?
        (target as ProfileInstallReceiver).setResultCode(result)
    }

    /**
     * Type 0 needs a Resources target and pairs it with the registry's Uri-to-AssetFileDescriptor
     * loader. Every other type needs a CompositeHandler target and gets a StreamDecoder.
     */
    public override fun createLoader(multiFactory: ModelLoaderRegistry): ModelLoader<Uri, *> {
        return when (type) {
            0 -> {
                val uriLoader: ModelLoader<Uri, *> = multiFactory.getLoader(Uri::class.java, AssetFileDescriptor::class.java)
                val resources: Resources = target as Resources
                ResourceLoader(resources, uriLoader)
            }
            else -> StreamDecoder(target as CompositeHandler)
        }
    }

    /**
     * This is the only constructor giving type 2, so createLoader takes its StreamDecoder branch.
     */
    constructor() : this(CompositeHandler(28), 2)

    /**
     * Only content is kept as target; the other views are dropped.
     */
    constructor(root: ConstraintLayout, icon: AppCompatImageView, label: AppCompatTextView, content: View, firstContainer: ConstraintLayout, secondContainer: ConstraintLayout) : this(content, 5)
}
