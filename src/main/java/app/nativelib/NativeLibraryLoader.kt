/*
 * Bundles a set of interface implementations, mostly fixed-value stubs, with helpers that locate a
 * native library inside the app's installed APKs. openDatabase copies the name, callback, context
 * and read-only flag out of a configuration into a new DatabaseConfig. The companion builds the
 * list of APK paths, base first and then splits. Both findLibraryEntry and listAbis walk that
 * list, opening each APK as a zip and matching entries laid out as lib, then an ABI directory,
 * then the library name.
 */
package app.nativelib

import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.widget.catch__2
import app.camera.core.LibraryEntry
import app.compose.ComposeOwner
import app.compose.ViewHolderCompat
import app.content.ContentInfoWrapper
import app.db.sqlite.SqlDatabase
import app.db.sqlite.SqlDatabaseConfiguration
import app.db.sqlite.SqlDatabaseOpener
import app.drawing.DrawSurface
import app.frame.FrameContext
import app.frame.FrameSource
import app.net.cache.Shutdownable
import app.release.ValueSource
import app.sqlite.DatabaseConfig
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.regex.Pattern
import java.util.zip.ZipFile

/**
 * type is set by the constructor used: 17 for a compose view, 20 for a plain view, or any value
 * passed directly.
 */
class NativeLibraryLoader(@JvmField val type: Int) :
    SqlDatabaseOpener,
    catch__2,
    ValueSource,
    Shutdownable,
    FrameSource,
    ComposeOwner,
    DrawSurface {

    constructor(
        view: AndroidComposeView,
    ) : this(17)

    constructor(
        view: View,
    ) : this(20) {
        // On API 30 (R) and later the view is stored into a new ViewHolderCompat, and below that
        // only a ContentInfoWrapper is built around it. Neither object is kept by this instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewHolderCompat(view).view = view
        } else {
            ContentInfoWrapper(view)
        }
    }

    private fun discard(value: Any?) {
    }

    override fun openDatabase(configuration: SqlDatabaseConfiguration): SqlDatabase {
        val name = configuration.name
        val callback = configuration.callback
        val context = configuration.context
        val readOnly = configuration.readOnly
        return DatabaseConfig(context, name, callback, readOnly)
    }

    /**
     * Scale and offset are constants, 1 and 0, and stay so because onSizeChanged stores nothing.
     */
    override fun getScale(): Float {
        return 1f
    }

    override fun getOffset(): Float {
        return 0f
    }

    override fun onSizeChanged(width: Int, height: Int, x: Int, y: Boolean) {
    }

    /**
     * A new empty list is allocated on every call, so results are never shared between callers.
     */
    override fun getValue(): Any {
        return ArrayList<Any>()
    }

    override fun getFrameContext(): FrameContext {
        throw IllegalStateException("not implemented")
    }

    /**
     * Reports itself empty and active, and canConsume refuses every amount.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    override fun canConsume(value: Float): Boolean {
        return false
    }

    override fun isActive(): Boolean {
        return true
    }

    override fun consume(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun shutdown() {
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
    }

    companion object {

        /** Returns the base APK path followed by the paths of any split APKs. */
        @JvmStatic
        fun getSourceDirs(context: Context): Array<String> {
            val info = context.applicationInfo
            val apks = info.splitSourceDirs
            if (apks == null || apks.size == 0) {
                return arrayOf(info.sourceDir)
            }
            // Slot 0 holds the base APK and the splits fill slots 1..n, so with two splits the
            // array has three entries.
            val dirs = arrayOfNulls<String>(apks.size + 1)
            dirs[0] = info.sourceDir
            System.arraycopy(
                apks,
                0,
                dirs,
                1,
                apks.size,
            )
            // Every slot was filled above, so the nullable array holds no nulls when cast.
            @Suppress("UNCHECKED_CAST")
            return dirs as Array<String>
        }

        @JvmStatic
        fun findLibraryEntry(
            context: Context,
            abis: Array<String>,
            extractorLibraryHelper: String,
            platform: NativeHandler,
        ): LibraryEntry? {
            val sources = getSourceDirs(context)
            for (source in sources) {
                var apk: ZipFile? = null
                var tries = 0
                // Opening the APK is attempted up to five times.
                while (tries++ < 5 && apk == null) {
                    try {
                        apk = ZipFile(File(source), 1)
                    } catch (exception: IOException) {
                    }
                }
                // If all five opens fail, the source is skipped. Otherwise ABIs are tried in the
                // given order and the first match wins. With abis arm64-v8a then armeabi-v7a and
                // the name libx.so, lib/arm64-v8a/libx.so is checked first on a '/' separator.
                if (apk != null) {
                    tries = 0
                    while (tries++ < 5) {
                        for (abi in abis) {
                            val entryName =
                                (
                                    "lib" +
                                        File.separatorChar +
                                        abi +
                                        File.separatorChar +
                                        extractorLibraryHelper
                                    )
                            NativeHandler.log(
                                "Looking for %s in APK %s...",
                                entryName,
                                source,
                            )
                            val entry = apk.getEntry(entryName)
                            if (entry != null) {
                                // The zip is left open and handed to the returned entry together
                                // with the matching ZipEntry. It is closed below only when no ABI
                                // matched.
                                val libraryEntry = LibraryEntry(3, false)
                                libraryEntry.first = apk
                                libraryEntry.second = entry
                                return libraryEntry
                            }
                        }
                    }
                    try {
                        apk.close()
                    } catch (ignored: IOException) {
                    }
                }
            }
            // Null means no APK could be opened or none held the library under any listed ABI.
            return null
        }

        @JvmStatic
        fun listAbis(
            context: Context,
            extractorLibraryHelper: String,
        ): Array<String> {
            val sources = getSourceDirs(context)
            // The middle group matches one path segment without separators and captures the ABI
            // directory, so entry lib/x86/libx.so yields x86.
            val pattern =
                Pattern.compile(
                    "lib" +
                        File.separatorChar +
                        "([^\\" + File.separatorChar + "]*)" +
                        File.separatorChar +
                        extractorLibraryHelper,
                )
            val abis =
                HashSet<String>()
            for (path in sources) {
                val zipFile: ZipFile
                try {
                    // Mode 1 is ZipFile.OPEN_READ, and an APK that fails to open is skipped rather
                    // than ending the scan.
                    zipFile = ZipFile(File(path), 1)
                } catch (e: IOException) {
                    continue
                }
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    val entryName = entry.name
                    val matcher = pattern.matcher(entryName)
                    if (matcher.matches()) {
                        abis.add(matcher.group(1))
                    }
                }
                closeQuietly(zipFile)
            }
            // The HashSet collapses an ABI found in several APKs into one entry, and the array
            // order is unspecified.
            return abis.toTypedArray()
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }
    }
}
