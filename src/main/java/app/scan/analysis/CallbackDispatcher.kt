package app.scan.analysis

import ads.NativeAdCache
import android.app.Application
import android.os.SystemClock
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.const__2
import androidx.camera.core.impl.g_2
import androidx.camera.core.processing.util.GLUtils.InputFormat
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.compose.catch__2
import callbacks.MultiCallback
import camera.SessionResource
import checks.StateChecks
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.common.util.concurrent.ListenableFuture
import com.xphotokit.scanner.mhelper.MHelper
import core.CameraRuntime
import core.InitRunnable
import core.OutputSpec
import core.SurfaceRequestHolder
import futures.AsyncTransform
import futures.CallbackListener
import futures.FutureChain
import futures.FutureUtils
import futures.ImmediateFuture
import imaging.ImageReaderWrapper
import processing.ProcessingNode
import provider.CameraProvider
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

// Shared callback implementation; `kind` selects which behaviour each callback runs.
public class CallbackDispatcher(
    public val kind: Int,
    public val target: Any?,
    public val extra: Any?,
) : AsyncTransform, SynchronizationGuard.CriticalSection<Any?>, CallbackToFutureAdapter.Resolver<Any?>,
    ImageReaderProxy.OnImageAvailableListener, NativeAd.OnNativeAdLoadedListener {

    public override fun apply(input: Any?): ListenableFuture<*> {
        when (this.kind) {
            2 -> {
                val resource = this.target as SessionResource
                resource.release()
                (this.extra as g_2).native__3()
                return resource.releaseFuture()
            }
            else -> {
                val surfaces = input as List<Any?>
                Objects.toString(surfaces)
                val future: ImmediateFuture
                if (surfaces.isEmpty()) {
                    val e = IllegalArgumentException("Unable to open capture session without surfaces")
                    future = ImmediateFuture(e, 1)
                } else if (surfaces.contains(null)) {
                    val index = surfaces.indexOf(null)
                    val surface = (this.extra as ArrayList<*>)[index] as DeferrableSurface
                    val e = DeferrableSurface.SurfaceClosedException("Surface closed", surface)
                    future = ImmediateFuture(e, 1)
                } else {
                    future = FutureUtils.immediate(surfaces)
                }
                return future
            }
        }
    }

    public override fun execute(): Any? {
        return when (this.kind) {
            4 -> Uploader.finally__2(this.target as Uploader, this.extra as Iterable<*>)
            else -> Uploader.abstract__3(this.target as Uploader, this.extra as HashMap<*, *>)
        }
    }

    public override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (this.kind) {
            8 -> {
                val runtime = this.target as CameraRuntime
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val application = this.extra as Application
                val executor = runtime.executor
                executor.execute(InitRunnable(runtime, application, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            10 -> {
                val request = this.target as SurfaceRequestHolder
                (this.extra as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            else -> {
                val provider = this.target as CameraProvider
                val cameraX = this.extra as CameraRuntime
                synchronized(provider.lock) {
                    val chain = FutureChain.from(provider.initFuture)
                    val transform = ActionDispatcher(catch__2(cameraX, 9), 24)
                    val executor = com.bumptech.glide.return__2.if__3()
                    val cameraXFuture = FutureUtils.transform(chain, transform, executor)
                    val listener = MultiCallback(11, completer, cameraX)
                    val listenerExecutor = com.bumptech.glide.return__2.if__3()
                    cameraXFuture.addListener(CallbackListener(0, cameraXFuture, listener), listenerExecutor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
        }
    }

    public override fun onImageAvailable(reader: ImageReaderProxy) {
        when (this.kind) {
            9 -> {
                val source = this.target as const__2
                (this.extra as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(source)
            }
            else -> {
                val source = this.target as ImageReaderWrapper
                (this.extra as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(source)
            }
        }
    }

    public fun applyCaptureOptions(spec: OutputSpec) {
        val node = target as ProcessingNode
        val request = extra as SurfaceRequestHolder
        val inputFormat =
            if (request.settings.isYuvCapable() && spec.useYuv) InputFormat.YUV else InputFormat.DEFAULT
        val renderer = node.renderer
        StateChecks.verifyState(renderer.b as AtomicBoolean, true)
        StateChecks.verifyThread(renderer.d as Thread)
        if (renderer.o != inputFormat) {
            renderer.o = inputFormat
            renderer.this__3(renderer.a)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        MHelper.doWriteStamp(this.target as String, nativeAd)
        val key = this.extra as String
        NativeAdCache.ads.put(key, nativeAd)
        NativeAdCache.loading.put(key, false)
    }
}
