package app.scan.analysis

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.impl.ImageReaderProxy
import androidx.compose.runtime.F_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.compose.catch__2
import androidx.constraintlayout.compose.interface__2
import app.pdf.miraclescan.ui.preview.PreviewPdfActivity
import camera.ImageCaptureHelper
import camera.SessionUpdater
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import core.ImageQueue
import coroutines.DeferredJob
import coroutines.DeferredValue
import errors.Failures
import functions.ValueFunction
import futures.AsyncTransform
import graphics.EdgeInsets
import insets.InsetsListener
import insets.WindowInsetsState
import layout.InsetsConsumer
import layout.InsetsState
import listeners.ListenerRegistry
import logging.DebugLog
import pdfview.PageChangeListener
import processing.SettableFutureHolder
import processing.SurfaceOutputState
import provider.CameraProvider
import results.FailureHandler
import runnables.ActionRunnable
import tasks.ResultHandler
import tasks.SuccessHandler
import java.lang.reflect.Constructor
import java.util.Objects

// Shared callback implementation; `tag` selects which behaviour each callback runs.
public class ActionDispatcher(
    public val target: Any?,
    public val tag: Int,
) : OnSuccessListener<Any?>, OnFailureListener, InsetsListener, CallbackToFutureAdapter.Resolver<Any?>,
    ImageReaderProxy.OnImageAvailableListener, SynchronizationGuard.CriticalSection<Any?>, ObjectConstructor<Any?>,
    PageChangeListener, AsyncTransform, ValueFunction {

    public constructor(function: Function2<*, *, *>) : this(function, 26)

    public override fun apply(input: Any?): ListenableFuture<*> {
        val transform = this.target as catch__2
        return transform.invoke(input) as ListenableFuture<*>
    }

    public override fun applyValue(input: Any?): Any? {
        val transform = this.target as catch__2
        return transform.invoke(input) as CameraProvider
    }

    public override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val state = this.target as InsetsState
        val impl = insets.impl
        val current = EdgeInsets.combine(impl.insetsFor(519), impl.insetsFor(64))
        val ignoringVisibility =
            EdgeInsets.combine(impl.insetsIgnoringVisibilityFor(519), impl.insetsIgnoringVisibilityFor(64))
        if (current != state.insets || ignoringVisibility != state.maxInsets) {
            state.insets = current
            state.maxInsets = ignoringVisibility
            val consumers = state.consumers
            for (i in consumers.size - 1 downTo 0) {
                val listeners = (consumers[i] as InsetsConsumer).listeners
                val last = listeners.size - 1
                if (last >= 0) {
                    throw Failures.atIndex(last, listeners)
                }
            }
        }
        return insets
    }

    public override fun construct(): Any? {
        return when (this.tag) {
            14 -> ConstructorConstructor.default__3(this.target as Constructor<*>)
            else -> ConstructorConstructor.finally__2(this.target as Class<*>)
        }
    }

    public override fun execute(): Any? {
        return when (this.tag) {
            10 -> (this.target as EventStore).cleanUp()
            11 -> (this.target as ClientHealthMetricsStore).loadClientMetrics()
            12 -> Uploader.return__3(this.target as Uploader)
            else -> WorkInitializer.native__3(this.target as WorkInitializer)
        }
    }

    public fun dpToPx(dp: Float): Float {
        val scope = this.target as interface__2
        return (scope.volatile__3.getDensity() * dp)
    }

    public override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (this.tag) {
            6 -> {
                val updater = this.target as SessionUpdater
                val runnable = ActionRunnable(8, updater, completer)
                updater.executor.execute(runnable)
                return "updateSessionConfigAsync"
            }
            9 -> {
                val listener = this.target as androidx.camera.camera2.internal.compat.extends__2
                listener.public__3 = completer
                return "RequestCompleteListener[" + listener + "]"
            }
            17 -> {
                val holder = this.target as SettableFutureHolder
                holder.completer = completer
                return "SettableFuture hashCode: " + holder.hashCode()
            }
            18 -> {
                (this.target as SurfaceOutputState).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                val deferred: DeferredValue = this.target as DeferredJob
                deferred.onCompletion(F_2(8, completer, deferred))
                return "Deferred.asListenableFuture"
            }
        }
    }

    public override fun onImageAvailable(reader: ImageReaderProxy) {
        when (this.tag) {
            8 -> {
                val helper = this.target as ImageCaptureHelper
                try {
                    val frame = reader.public__3()
                    if (frame != null) {
                        helper.consumer.accept(frame)
                    }
                } catch (e: IllegalStateException) {
                    e.message
                }
            }
            20 -> {
                val queue = this.target as ImageQueue
                synchronized(queue.lock) {
                    queue.pendingCount++
                }
                queue.process(reader)
            }
            else -> {
                // Drains and discards the next available image.
                try {
                    val closeable: AutoCloseable? = reader.public__3()
                    if (closeable != null) {
                        DebugLog.prepare()
                        Objects.toString(closeable)
                        closeable.close()
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    // Removes the first registered entry equal to this dispatcher's target.
    public fun removeSelf() {
        val strong = this.target
        synchronized(ListenerRegistry.lock) {
            val list = ArrayList(ListenerRegistry.entries)
            val iter = list.iterator()
            var removed = false
            val result = ArrayList<Any?>()
            while (iter.hasNext()) {
                val next = iter.next()
                if (!removed && next == strong) {
                    removed = true
                    continue
                }
                result.add(next)
            }
            ListenerRegistry.entries = result
        }
        return
    }

    public override fun updatePageIndicator(pageIndex: Int, totalPages: Int) {
        val activity = this.target as PreviewPdfActivity
        val current = activity.currentPdf
        if (current != null) {
            current.setCurrentPage(pageIndex)
            activity.updatePdf(current)
        }
        (activity.binding.extends__3 as AppCompatTextView).setText(
            (pageIndex + 1).toString() + "/" + totalPages.toString()
        )
    }

    public override fun onSuccess(result: Any?) {
        when {
            this.tag == 0 -> {
                val handler = this.target as SuccessHandler
                handler.invoke(result)
            }
            else -> {
                val handler = this.target as ResultHandler
                handler.invoke(result)
            }
        }
    }

    public override fun onFailure(exception: Exception) {
        val handler = this.target as FailureHandler
        handler.invoke(null)
    }
}
