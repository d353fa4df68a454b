/*
 * Runs one of several small tasks, chosen by an integer opcode, on two untyped captured values.
 * Opcodes 0 to 26 each have their own branch, and any other value falls to the else branch. Each
 * branch casts the two values to the types it expects only inside run, so a wrong pair fails with
 * a ClassCastException when the runnable executes, not when it is built. Several branches create a
 * SurfaceTexture and Surface pair and pass the surface to ConfigInfo.acquire together with an
 * executor and a callback that holds the pair.
 */
package app.runnable

import app.callbacks.CreateCallback
import app.futures.Dispatch
import app.futures.PendingResult
import app.glutil.GlChecks
import shared.ImageReaderWrapper
import app.render.TextureCallback
import app.render.TextureHolder
import app.scan.analysis.AppViewModel
import app.scan.analysis.CallbackDispatcher
import app.scan.analysis.GuardedExecutor
import app.signature.ui.CaptureResultPredicate
import app.signature.ui.Entry
import app.signature.ui.SessionWrapper
import app.signature.ui.SignatureHolder
import app.stream.SurfaceKey
import app.stream.TextureCallback2
import app.stream.TextureHolder2
import app.surface.ConfigInfo
import app.surface.FutureFactory
import app.surface.SessionProvider
import app.surface.SessionProvider2
import app.surface.Wrapper
import app.typeface.CameraCallbackHolder
import app.util.Consumer
import app.views.TaggedViews
import com.android.billingclient.api.else__2
import com.bumptech.glide.return__2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.implements_
import androidx.appcompat.app.case__2
import androidx.camera.camera2.internal.compat.extends__2
import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.H_2
import androidx.camera.core.impl.SessionConfig.SessionError
import androidx.camera.core.impl.const__2
import androidx.camera.core.impl.e_2
import androidx.camera.core.impl.w_2
import androidx.concurrent.futures.volatile__2
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several small tasks, chosen by [opcode], on the two captured values.
 */
class SwitchRunnable(
    val opcode: Int,
    val first: Any?,
    val second: Any?
): Runnable {

    /**
     * Generic casts such as Array<View> and HashSet<CaptureResultPredicate> cannot be checked at
     * run time, so a wrong element type fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any opcode outside 0 to 26, negatives included, runs the else branch, which expects
        // second to be a ConfigInfo.
        when(opcode){
            0 -> CameraResultHandler.handleResult(first as CameraResultTarget, second as LongSparseArray<*>)
            // result.get() blocks until the pending result finishes. If it fails or the thread is
            // interrupted, nothing is forwarded. A null _history throws from !! before get is
            // reached, and neither catch handles that.
            1 -> {
                val viewModel = first as AppViewModel
                val result = second as PendingResult
                try {
                    val history = viewModel._history!!
                    history.continue__3(result.get())
                } catch (_: ExecutionException) {
                    // result unavailable; the value stays unchanged
                } catch (_: InterruptedException) {
                    // result unavailable; the value stays unchanged
                }
            }
            // The shutdown flag is read once, so a shutdown that happens after the check does not
            // stop the task.
            2 -> if (!(first as GuardedExecutor).isShutdown.get()) (second as Runnable).run()
            // A key left at View.NO_ID is skipped, since setTag accepts only resource ids as keys.
            // nanoTime is read once per view, so the views can get slightly different stamps.
            3 -> {
                val tagged = first as TaggedViews
                val views = second as Array<View>
                if (tagged.tagKeyStart != View.NO_ID) views.forEach { it.setTag(tagged.tagKeyStart, System.nanoTime()) }
                if (tagged.tagKeyEnd != View.NO_ID) views.forEach { it.setTag(tagged.tagKeyEnd, null) }
            }
            4 -> (first as CameraCallbackHolder).apply(second as Typeface)
            5 -> ComponentActivity.`_access$addObserverForBackInvoker`(first as ComponentActivity, second as implements_)
            // The task runs first, and target.native__3 runs in finally, so it is called even when
            // the task throws, and the exception still propagates. Opcode 7 does the same with the
            // two values swapped.
            6 -> {
                val task = second as Runnable
                val target = first as case__2
                try {
                    task.run()
                } finally {
                    target.native__3()
                }
            }
            7 -> {
                val task = first as Runnable
                val target = second as case__2
                try {
                    task.run()
                } finally {
                    target.native__3()
                }
            }
            8 -> {
                val session = first as SessionWrapper
                // The id is read when this runs, so the Entry carries the id current at that
                // moment.
                val id = session.Hello()
                Dispatch.wrap(
                    true,
                    FutureFactory.create(Entry(session, id)),
                    second as volatile__2,
                    return__2.if__3()
                )
            }
            // Matching predicates are collected into a new set before they are removed, so the
            // holder's set is not changed while it is being iterated. With predicates {p, q} where
            // only p matches the capture result, removed is {p} and the holder keeps {q}.
            9 -> {
                val holder = first as extends__2
                val predicates = holder.return__3 as HashSet<CaptureResultPredicate>
                HashSet<CaptureResultPredicate>().also{ removed ->
                    predicates.filterTo(removed){ predicate ->
                        predicate.matches(second as TotalCaptureResult)
                    }
                    if(removed.isNotEmpty()) predicates.removeAll(removed)
                }
            }
            // The Surface is released before the SurfaceTexture it was built on.
            10 -> {
                (first as Surface).release()
                (second as SurfaceTexture).release()
            }
            // The completer receives false when no signature is held; otherwise it receives the
            // store's lookup of the encoded signature.
            11 -> {
                val holder = first as SignatureHolder
                val signature = holder.signature
                val completer = second as volatile__2
                if(signature == null) completer.native__3(false)
                else completer.native__3(holder.store.lookup(SignatureHolder.encode(signature)))
            }
            // The entry for key gets package__3 cleared and is removed only when finally__2 is
            // false. A key not in the map leaves it unchanged, but synchronize runs either way.
            12 -> {
                val holder = first as SignatureHolder
                holder.toString()
                val key = second as String
                holder.store.entries.also { map ->
                    if (map.containsKey(key)) {
                        val entry = map[key] as H_2
                        entry.package__3 = false
                        if(!entry.finally__2) map.remove(key)
                    }
                }
                holder.synchronize()
            }
            13 -> (first as w_2).native__3(second as A_2, SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET)
            14 -> JobInfoSchedulerService.native__3(first as JobInfoSchedulerService, second as JobParameters)
            15 -> RemovalListeners.native__3(first as RemovalListener<Any?, Any?>, second as RemovalNotification<Any?, Any?>)
            16 -> Dispatcher.public__3(first as Runnable, second as Dispatcher)
            17 -> BillingWrapper.return__3(first as else__2, second as BillingWrapper)
            18 -> BillingWrapper.extends__3(first as (PurchasesError) -> Unit, second as PurchasesError)
            // inputSurfaceCount is raised before the GlChecks calls, so it stays raised if either
            // of them throws.
            19 -> {
                val holder = first as TextureHolder
                holder.inputSurfaceCount++
                val info = second as ConfigInfo
                val config = holder.config
                GlChecks.checkFlag(config.initialized as AtomicBoolean, true)
                GlChecks.checkGlThread(config.glThread as Thread)
                val isOverlay = info.isOverlay
                // An overlay request uses overlayTextureId and is stored as overlayTexture without
                // a frame listener. Any other request uses inputTextureId and sends
                // frame-available events to the holder on its handler.
                val textureId = if(isOverlay) config.overlayTextureId else config.inputTextureId
                val texture = SurfaceTexture(textureId)
                // The default buffer size comes from info.size and is set before the Surface wraps
                // the texture.
                with(info.size){ texture.setDefaultBufferSize(width, height) }
                val surface = Surface(texture)
                val callback = TextureCallback(holder, texture, surface)
                info.acquire(surface, holder.executor, callback)
                if(isOverlay) holder.overlayTexture = texture
                else {
                    holder.inputTexture = texture
                    texture.setOnFrameAvailableListener(holder, holder.handler)
                }
            }
            // The callback is tagged 1 and refers back to this holder and key. The new surface
            // goes to config.release and is then recorded under key in outputSurfaces.
            20 -> {
                val holder = first as TextureHolder
                val executor = holder.executor
                val key = second as SurfaceKey
                val surface = key.create(executor, CreateCallback(1, holder, key))
                holder.config.release(surface)
                holder.outputSurfaces.put(key, surface)
            }
            // Follows the same steps as opcode 20 for TextureHolder2, with callback tag 2 and
            // config.class__3.
            21 -> {
                val holder = first as TextureHolder2
                val executor = holder.executor
                val key = second as SurfaceKey
                val surface = key.create(executor, CreateCallback(2, holder, key))
                holder.config.class__3(surface)
                holder.outputSurfaces.put(key, surface)
            }
            22 -> {
                val holder = first as TextureHolder2
                holder.inputSurfaceCount++
                val config = holder.config
                // As in opcode 19, the count is raised before the GlChecks calls. Here the texture
                // always uses config.a, and every texture gets the frame listener.
                GlChecks.checkFlag(config.b as AtomicBoolean, true)
                GlChecks.checkGlThread(config.d as Thread)
                val texture = SurfaceTexture(config.a)
                val info = second as ConfigInfo
                info.size.also{ texture.setDefaultBufferSize(it.width, it.height) }
                val surface = Surface(texture)
                val dispatcher = CallbackDispatcher(7, holder, info)
                val executor = holder.executor
                // register the listener and pick up an update that arrived before it
                val pendingUpdate = synchronized(info.lock) {
                    info.listener = dispatcher
                    info.listenerExecutor = executor
                    info.pendingUpdate
                }
                // Setting the listener and reading pendingUpdate under the same lock means an
                // update stored before this point is picked up here, and one arriving later goes
                // to the new listener. The update is posted to the executor once this thread has
                // left the lock.
                if(pendingUpdate != null) executor.execute(Wrapper(dispatcher, pendingUpdate, 1))
                info.acquire(surface, executor, TextureCallback2(
                    holder, info, texture, surface
                ))
                texture.setOnFrameAvailableListener(holder, holder.handler)
            }
            23 -> {
                // The consumer is read from the reference when this runs. A null value in the
                // reference fails the cast and throws.
                val key = first as SurfaceKey
                ((second as AtomicReference<*>).get() as Consumer<SessionProvider>)
                    .accept(SessionProvider(key))
            }
            24 -> (second as e_2).native__3(first as ImageReaderWrapper)
            // The second value may be null, in which case only the first gets goto__3.
            25 -> {
                (first as const__2).goto__3()
                (second as const__2?)?.goto__3()
            }
            26 -> (second as e_2).native__3(first as SessionProvider2)
            else ->{
                // a surface not bound to any GL context
                val texture = SurfaceTexture(0)
                // The texture is built with texture name 0 and detached from the GL context before
                // the Surface wraps it. The surface goes to acquire with callback tag 3, which
                // holds both the surface and the texture.
                val info = second as ConfigInfo
                texture.setDefaultBufferSize(info.size.width, info.size.height)
                texture.detachFromGLContext()
                val surface = Surface(texture)
                info.acquire(surface, return__2.if__3(), CreateCallback(3, surface, texture))
            }
        }
    }
}
