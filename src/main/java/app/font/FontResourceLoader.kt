/*
 * Holds a Context and uses it for several separate jobs: opening a SQLite database set up for the
 * no-backup directory, turning a FontSource into a Typeface either by blocking or by suspending,
 * building a resource loader from a registry, and reading screen-size and action-bar metrics. The
 * context is a lateinit field set by the two-argument constructor or by create, and every method
 * reads it, so it must be assigned first or the access throws
 * UninitializedPropertyAccessException. Both font paths send provider fonts through the font's
 * resolver and resource fonts through ResourceFontLoader, then apply the font's style.
 */
package app.font

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.util.TypedValue
import androidx.appcompat.R
import app.db.sqlite.DatabaseCallback
import app.db.sqlite.SqlConfiguration
import app.db.sqlite.SqlDatabase
import app.db.sqlite.SqlDatabaseOpener
import app.font2.FontCallback
import app.font2.FontSource
import app.font2.ProviderFont
import app.font2.ResourceFont
import app.fontres.ResourceFontLoader
import app.sqlite.DatabaseConfig
import app.typeface.applyStyle
import app.ui.reader.LoaderFactory
import app.ui.reader.LoaderRegistry
import app.ui.reader.ResourceLoader
import app.ui.reader.ResourceLoaderImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class FontResourceLoader() : LoaderFactory, SqlDatabaseOpener {
    /**
     * Set by the two-argument constructor or by create; the no-argument constructor leaves it
     * unassigned.
     */
    lateinit var context: Context

    constructor(context: Context, flag: Boolean) : this() {
        this.context = context
    }

    /**
     * Rejects a configuration without a callback or name, then rebuilds it with this loader's
     * context instead of the configuration's own, sets the no-backup flag to true, and hands those
     * values to DatabaseConfig.
     */
    override fun openDatabase(configuration: SqlConfiguration): SqlDatabase {
        val callback = configuration.callback as DatabaseCallback?
            ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
        // The check below rejects both a null and an empty name.
        val name = configuration.name as String?
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Same database, but placed in the no-backup directory
        val config = SqlConfiguration(context, name, callback, true)

        return DatabaseConfig(
            config.context as Context,
            config.name as String?,
            config.callback as DatabaseCallback,
            config.noBackup
        )
    }

    /**
     * Blocking lookup: provider fonts use the resolver's createTypeface, resource fonts are loaded
     * synchronously with no callback and then styled, and any other FontSource yields null.
     */
    fun loadTypeface(font: FontSource): Typeface? {
        return when (font) {
            is ProviderFont -> font.resolver.createTypeface(context, font)
            is ResourceFont -> (if (!context.isRestricted) {
                // The !! throws NullPointerException when the loader gives back no typeface, so a
                // missing resource font fails here instead of returning null.
                ResourceFontLoader.load(context, font.id, TypedValue(), 0, null, false)!!
            } else {
                null!!
            })
                    .applyStyle(font.style, context)
            else -> null
        }
    }

    /**
     * Suspending version that will wait till the Typeface is loaded before returning it.
     */
    suspend fun loadTypefaceSuspend(font: FontSource): Typeface? {
        // Unlike loadTypeface, an unknown font type throws IllegalArgumentException instead of
        // returning null, and resource fonts deliver their result through FontCallback instead of
        // a direct return.
        return when (font) {
            is ProviderFont -> font.resolver.resolve(context, font)
            is ResourceFont -> suspendCancellableCoroutine<Typeface> { cont ->
                val callback = FontCallback(cont, font)
                // Reporting the failure through the same callback gives the coroutine a single
                // completion path, with -4 passed as the failure reason.
                if (context.isRestricted) {
                    // A restricted context may not load font resources
                    callback.onFontRetrievalFailed(-4)
                } else {
                    // Passing the callback makes the load asynchronous; the coroutine stays
                    // suspended until the callback completes it or the caller cancels.
                    ResourceFontLoader.load(context, font.id, TypedValue(), 0, callback, false)
                }
            }.applyStyle(font.style, context)
            else -> throw IllegalArgumentException("Unknown font type: $font")
        }
    }

    /**
     * Fetches the registry entry keyed by the boxed Integer and AssetFileDescriptor classes and
     * wraps it together with the context.
     */
    override fun createLoader(registry: LoaderRegistry): ResourceLoader {
        return ResourceLoaderImpl(
                context,
                registry[Int::class.javaObjectType, AssetFileDescriptor::class.javaObjectType]
        )
    }

    companion object {
        @JvmStatic
        fun create(context: Context): FontResourceLoader {
            val loader = FontResourceLoader()
            loader.context = context
            return loader
        }
    }

    /**
     * Maps the configuration's dp sizes to a class from 2 to 5, testing the largest class first so
     * the first matching branch wins. For example, a 411x891 dp phone with smallest width 411
     * fails the 5 and 4 tests and returns 3, while a 1280x800 tablet returns 5 because its width
     * exceeds 600.
     */
    fun getScreenSizeClass(): Int {
        val configuration = context.resources.configuration
        val widthDp = configuration.screenWidthDp
        val heightDp = configuration.screenHeightDp

        val smallestWidthDp = configuration.smallestScreenWidthDp

        return when {
            smallestWidthDp > 600 || widthDp > 600 || widthDp > 960 && heightDp > 720 || widthDp > 720 && heightDp > 960 -> 5
            // Reached only when no class-5 test holds, so the width and smallest width are both at
            // most 600 here; a 540 dp width returns 4.
            widthDp >= 500 || widthDp > 640 && heightDp > 480 || widthDp > 480 && heightDp > 640 -> 4
            widthDp >= 360 -> 3
            else -> 2
        }
    }

    /**
     * Reads the themed height from the actionBarStyle attribute, using 0 when the style sets none.
     */
    fun getActionBarHeight(): Int {
        context.obtainStyledAttributes(
                null,
                R.styleable.ActionBar,
                R.attr.actionBarStyle,
                 0
        ).apply {
            val measuredHeight = getLayoutDimension(R.styleable.ActionBar_height, 0)
            // When tabs are not embedded, the height is capped at the stacked maximum dimension;
            // with embedded tabs, the themed height is used unchanged.
            val adjustedHeight = if (!context.resources.getBoolean(R.bool.abc_action_bar_embed_tabs)) {
                measuredHeight.coerceAtMost(context.resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height))
            } else measuredHeight
            // The TypedArray goes back to the framework pool only after its value has been copied
            // out.
            recycle()
            return adjustedHeight
        }
    }
}
