/*
 * Bundles many unrelated callback and provider roles into one class: the int kind, set by the
 * constructor, picks the role and the Object target holds that role's state. Each role method
 * casts target to the type it needs without checking, so calling a method outside the constructed
 * role throws ClassCastException. Roles include wrapping WebView boundary objects in proxies,
 * exposing a ContentInfo, turning pointer events into change records while tracking the previous
 * state of each pointer, loading Lottie compositions from a stream with optional caching, reacting
 * to future failures, and forwarding Toolbar menu events.
 */
package app.lottie;

import app.camera.core.PdfStructure;
import app.camera.core.UseCaseGroup;

import app.layout.HandlerHolder;

import app.callbacks.FutureCallback;

import app.graphics.ContextProvider;

import app.graphics.Limits;

import app.wrapper.WebViewProviderFactory;

import app.menu.MenuListener;
import app.menu.Transformer;

import app.view.menu.MenuHost;

import app.view.menu.CounterField;

import app.proxy.AppHelpers;

import app.checks.PdfOperations;

import app.futures.FutureChainState;
import app.futures.FutureResolver;

import app.logging.Logger;

import app.selection.Selector;

import app.supply.ValueProvider;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.implements_;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.compose.material3.g_2;
import androidx.compose.ui.input.pointer.default__2;
import androidx.compose.ui.input.pointer.private__2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.e0_2;
import androidx.concurrent.futures.volatile__2;
import androidx.fragment.app.e_2;

import app.signature.ui.MessageFormatter;
import app.tasks.TaskState;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.network.FileExtension;
import com.bumptech.glide.load.data.case__2;
import com.bumptech.glide.load.data.finally_;

import app.resources.ManagedResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import app.result.ResultPair;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.reader.TimeoutPolicy;
import app.reader.ObjectPool;
import app.reader.PoolHandler;
import app.reader.ReaderHandler;
import app.reader.ReaderRequest;
import app.reader.SettingsRepository;
import app.reader.ReaderCallbacks;
import app.reader.ReaderAction;

import app.collections.SparseMap;

public final class CompositeHandler implements WebViewProviderFactory, Transformer, CounterField, ContextProvider, FutureResolver,
        androidx.concurrent.futures.new__2, ValueProvider, ReaderCallbacks, ReaderAction {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Role state whose runtime type depends on the constructor and kind; nothing checks it, so the
     * caller of the general constructor must pass a target matching the methods that kind will
     * reach.
     */
    public Object target;

    public CompositeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Copies source.map into a new HashMap before wrapping it as unmodifiable, so later changes to
     * source.map do not show through; a map that is not a HashMap fails the cast.
     */
    public CompositeHandler(ValueSource source) {
        this.kind = 18;
        this.target = Collections.unmodifiableMap(new HashMap((HashMap) source.map));
    }

    /**
     * The ValueSource kept here is what fetchComposition reads as its cache provider.
     */
    public CompositeHandler(ValueSource _import, Selector selector) {
        this.kind = 0;
        this.target = _import;
    }

    public CompositeHandler(UseCaseGroup _input) {
        this.kind = 17;
        this.target = (CaptureSessionOnClosedNotCalledQuirk) _input.getUseCase(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    public CompositeHandler(EditText editText) {
        this.kind = 15;
        this.target = new e0_2(editText);
    }

    /**
     * Builds the target from kind alone: 19 leaves it null, 25 gives an empty ArrayDeque, 26 a
     * SparseArray with initial capacity 10, 27 an ObjectPool(7) that createCallback later wraps,
     * 28 a TimeoutPolicy(500L), and any other kind a SparseMap such as convertPointerEvents
     * expects.
     */
    public CompositeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 19:
                return;
            case 25:
                this.target = new ArrayDeque();
                return;
            case 26:
                this.target = new SparseArray(10);
                return;
            case 27:
                this.target = new ObjectPool(7);
                return;
            case 28:
                this.target = new TimeoutPolicy(500L);
                return;
            default:
                this.target = new SparseMap(null);
                return;
        }
    }

    public CompositeHandler(ContentInfo _contentCollector) {
        this.kind = 2;
        // Calling getClass on a null argument throws NullPointerException here, so a null
        // ContentInfo is rejected before it is stored.
        _contentCollector.getClass();
        this.target = _contentCollector;
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public finally_ createLocalFetcher(Uri uri) {
        // Reads target as the ContentResolver that the new fetcher queries for the given uri.
        return new case__2(1, uri, (ContentResolver) this.target);
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        // Asks the boundary factory for the WebView's provider and wraps the result in a proxy
        // implementing WebViewProviderBoundaryInterface; getDropDataProvider and getStatics follow
        // the same pattern.
        return (WebViewProviderBoundaryInterface) AppHelpers.newProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webview));
    }

    @Override
    public Object getValue() {
        implements_ colorSchemeHolder = (implements_) this.target;
        // Pairs the b and c fields of the target into a ResultPair.
        return new ResultPair((FutureCallback) colorSchemeHolder.b, (HandlerHolder) colorSchemeHolder.c);
    }

    @Override
    public Object finally__2(volatile__2 completer) {
        FutureChainState result = (FutureChainState) this.target;
        // The completer may be attached only once: a second call finds value already set and
        // checkState rejects it. The returned string describes the chain through its toString.
        PdfOperations.checkState(result.value == null, "The result can only set once!");
        result.value = completer;
        return "FutureChain[" + result + "]";
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) AppHelpers.newProxy(DropDataContentProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getDropDataProvider());
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) AppHelpers.newProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public boolean onMenuItemClick(MenuHost menuhost, MenuItem menuitem) {
        ((Toolbar) this.target).getClass();
        return false;
    }

    @Override
    public void onMenuModeChange(MenuHost menuhost) {
        Toolbar toolbar = (Toolbar) this.target;
        androidx.appcompat.widget.new__2 presenter = toolbar.default__3.z;
        // When a presenter exists and its volatile__3 check returns true, listeners are skipped
        // entirely.
        if (presenter != null && presenter.volatile__3()) {
            return;
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // dispatch do not disturb this loop.
        for (MenuListener listener : (CopyOnWriteArrayList<MenuListener>) toolbar.O.listeners) {
            ((e_2) listener).native__3.default__3(menuhost);
        }
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * For each event in the input list, builds a default__2 record pairing current values with the
     * previous values for the same pointer id from the SparseMap target. It then updates that map,
     * so the state carries across calls and the method must see events in order. Returns the
     * records wrapped with the input in a new PdfStructure of kind 28.
     */
    public PdfStructure convertPointerEvents(PdfStructure pdfStructure, AndroidComposeView androidComposeView) {
        int size = ((ArrayList) pdfStructure.target).size();
        SparseMap sparseMap = new SparseMap(size);
        ArrayList events = (ArrayList) pdfStructure.target;
        int count = events.size();
        for (int i = 0; i < count; i++) {
            private__2 pointerEvent = (private__2) events.get(i);
            long eventId = pointerEvent.native__3;
            SparseMap map = (SparseMap) this.target;
            androidx.compose.ui.input.pointer.import__2 previous = (androidx.compose.ui.input.pointer.import__2) map.getItem(eventId);
            long previousUptime;
            boolean previousPressed;
            long previousPosition;
            // A pointer seen for the first time reports its current uptime and position as the
            // previous ones, with previous pressed false. For example, pointer 5 going down yields
            // previousPressed false and pressed true; its next event then finds the stored entry.
            if (previous == null) {
                previousUptime = pointerEvent.public__3;
                previousPosition = pointerEvent.extends__3;
                previousPressed = false;
            } else {
                // Stored positions are passed through androidComposeView.instanceof__3 before use,
                // while the first-sighting branch uses extends__3 directly.
                previousPosition = androidComposeView.instanceof__3(previous.public__3);
                previousUptime = previous.native__3;
                previousPressed = previous.return__3;
            }
            ArrayList history = pointerEvent.continue__3;
            long scrollDelta = pointerEvent.strictfp__3;
            long originalPosition = pointerEvent.volatile__3;
            long id = pointerEvent.native__3;
            long uptime = pointerEvent.public__3;
            long position = pointerEvent.extends__3;
            boolean pressed = pointerEvent.finally__2;
            float pressure = pointerEvent.package__3;
            int type = pointerEvent.catch__3;
            sparseMap.put(id,
                    new default__2(id, uptime, position, pressed, pressure, previousUptime, previousPosition,
                    previousPressed, type, history, scrollDelta, originalPosition));
            long pointerId = pointerEvent.native__3;
            boolean pressed2 = pointerEvent.finally__2;
            // Only pressed pointers stay tracked, storing return__3 as the position. A release
            // removes the entry, so the next press of the same id is treated as a first sighting
            // again.
            if (pressed2) {
                long pointerUptime = pointerEvent.public__3;
                long screenPosition = pointerEvent.return__3;
                map.put(pointerId, new androidx.compose.ui.input.pointer.import__2(pointerUptime, screenPosition, pressed2));
            } else {
                map.remove(pointerId);
            }
        }
        return new PdfStructure(28, sparseMap, pdfStructure);
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            switch (this.kind) {
                // For kind 16, under the task lock, the opener is always stopped, and the task is
                // cancelled only when its status is 3, 5 or 6 and the failure is not itself a
                // cancellation.
                case 16:
                    synchronized (((TaskState) this.target).lock) {
                        ((TaskState) this.target).opener.stop();
                        int status = MessageFormatter.getStatus(((TaskState) this.target).state);
                        if ((status == 3 || status == 5 || status == 6) && !(th instanceof CancellationException)) {
                            TaskState taskState = (TaskState) this.target;
                            int state = taskState.state;
                            taskState.cancel();
                        }
                    }
                    return;
                default:
                    ((ManagedResource) this.target).close();
                    return;
            }
        } catch (Throwable thrown) {
            // Any throwable from the handling above, checked or not, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 16: {
                // The Void casts accept only null; any other value throws ClassCastException.
                Void tResult = (Void) value;
                return;
            }
            default: {
                Void tResult2 = (Void) value;
                return;
            }
        }
    }

    @Override
    public ReaderHandler createCallback(ReaderRequest readerRequest) {
        switch (this.kind) {
            case 27:
                // Kind 27 hands out a PoolHandler over the pool made by the int constructor; every
                // other kind gets a SettingsRepository bound to this instance.
                return new PoolHandler((ObjectPool) this.target, 1);
            default:
                return new SettingsRepository(this);
        }
    }

    @Override
    public String[] getFeatureNames() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public long getColor() {
        androidx.compose.material3.instanceof__2 colorSchemeHolder = (androidx.compose.material3.instanceof__2) this.target;
        long j = colorSchemeHolder.y.getColor();
        if (j != 16L) {
            return j;
        }
        androidx.compose.material3.e_2 colorHolder = (androidx.compose.material3.e_2) com.bumptech.glide.return__2.transient__3(colorSchemeHolder,
                g_2.public__3);
        if (colorHolder != null) {
            long j2 = colorHolder.native__3;
            if (j2 != 16L) {
                return j2;
            }
        }
        return ((Limits) com.bumptech.glide.return__2.transient__3(colorSchemeHolder,
                androidx.compose.material3.transient__2.native__3)).value;
    }

    public LottieResult fetchComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        LottieResult result;
        FileExtension fileExtension;
        // A null content type is treated as JSON. The query string is cut off before checking the
        // extension, so "anim.lottie?v=2" is checked as "anim.lottie" and read as a zip.
        String mimeType = contentType == null ? "application/json" : contentType;
        boolean isZipType = mimeType.contains("application/zip");
        ValueSource lottieNetworkCacheProvider = (ValueSource) this.target;
        if (isZipType || mimeType.contains("application/x-zip") || mimeType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            Logger.trace();
            fileExtension = FileExtension.ZIP;
            // With a cache key, the stream is first written to a cache file and parsed from that
            // file, using url as the composition key. Without one, the stream is parsed directly
            // with a null key.
            if (cacheKey != null) {
                File cacheFile = lottieNetworkCacheProvider.writeToCache(url, inputStream, fileExtension);
                result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(new FileInputStream(cacheFile)), url);
            } else {
                result = LottieCompositionFactory.fromZipStreamSync(context, new ZipInputStream(inputStream), null);
            }
        } else if (mimeType.contains("application/gzip") || mimeType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            Logger.trace();
            fileExtension = FileExtension.GZIP;
            if (cacheKey != null) {
                File cacheFile = lottieNetworkCacheProvider.writeToCache(url, inputStream, fileExtension);
                result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(new FileInputStream(cacheFile)), url);
            } else {
                result = LottieCompositionFactory.fromJsonInputStreamSync(new GZIPInputStream(inputStream), null);
            }
        } else {
            Logger.trace();
            fileExtension = FileExtension.JSON;
            if (cacheKey != null) {
                File cacheFile = lottieNetworkCacheProvider.writeToCache(url, inputStream, fileExtension);
                result = LottieCompositionFactory.fromJsonInputStreamSync(new FileInputStream(cacheFile.getAbsolutePath()), url);
            } else {
                result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, null);
            }
        }
        // The rename runs only when caching was requested and parsing produced a value, so a
        // failed parse is returned without touching the cache file.
        if (cacheKey == null || result.value == null) {
            return result;
        }
        String fileName = ValueSource.cacheFileName(url, fileExtension, true);
        File cacheDir = lottieNetworkCacheProvider.getCacheDir();
        File tempCacheFile = new File(cacheDir, fileName);
        // The rename target is the same path with the ".temp" text removed.
        String renamedPath = tempCacheFile.getAbsolutePath().replace(".temp", "");
        File renamedCacheFile = new File(renamedPath);
        boolean renameSuccessful = tempCacheFile.renameTo(renamedCacheFile);
        renamedCacheFile.toString();
        Logger.trace();
        // A failed rename is only logged; the parsed result is still returned.
        if (!renameSuccessful) {
            Logger.warning("Unable to rename cache file " + tempCacheFile.getAbsolutePath() + " to " + renamedCacheFile.getAbsolutePath() + ".");
        }
        return result;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // Only kind 2 gets a custom string, wrapping the ContentInfo's own text.
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public void teardown() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the cast.
        // The cast is erased at runtime, so the original throwable propagates and the declared
        // return is never reached.
        throw (T) thrown;
    }

}
