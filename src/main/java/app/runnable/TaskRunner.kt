/*
 * Runs one of many small deferred jobs through a single Runnable whose integer taskId picks the
 * action to perform on an untyped payload. The payload is cast to the type that branch expects, so
 * a runner built with a mismatched pair fails with ClassCastException when run. The largest branch
 * diffs semantics text between two passes and rebuilds a snapshot map for the next pass. Other
 * branches cover emoji font loading, activity recreation across SDK levels, lifecycle pause and
 * stop dispatch, camera state transitions, and small one-shot callbacks, cancellations and
 * disposals.
 */
package app.runnable

import android.app.Activity
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Trace
import android.view.ViewGroup

import androidx.activity.goto__2
import androidx.activity.new__2
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.T
import androidx.compose.ui.platform.U_2
import androidx.compose.ui.platform.synchronized__2
import androidx.concurrent.futures.case__2
import androidx.core.app.public__2
import androidx.core.app.return__2
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.World
import androidx.lifecycle.h_2
import androidx.room.this__2

import semantics.PropertyKeys

import text.TextValue

import metadata.AskAiSelectImagesBinding

import camera.CameraController
import app.signature.ui.MessageFormatter
import camera.CameraSession
import camera.CameraListener
import camera.CameraStateMachine
import camera.TaskQueue

import com.airbnb.lottie.const__2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.installations.FirebaseInstallations
import com.revenuecat.purchases.amazon.AmazonBilling
import com.revenuecat.purchases.common.Dispatcher

import java.io.ByteArrayInputStream

import files.ExtrasReader
import app.proxy.AppHelpers
import errors.Failures
import views.DetachRequest
import emoji.EmojiLoader
import typefaces.TypefaceCompat
import app.wrapper.TypedWrapper
import callbacks.CallbackRunnable
import executor.CursorColumns
import streams.StreamReader
import deferred.DeferredTask
import processing.SurfaceNodeHolder
import disposal.Disposable
import disposal.Resource

/**
 * Pairs a payload with a task id that run() switches on; ids with no branch of their own fall
 * through to closing the payload as a Resource.
 */
class TaskRunner(val payload: Any?, val taskId: Int) : Runnable {

    /**
     * Uses task id 25, so running the result rethrows the given violation on the running thread;
     * the string argument plays no part.
     */
    constructor(s: String?, violation: Violation?) : this(violation, 25)

    /**
     * Dispatches the queue's pending items while holding its lock. The finally clears pending even
     * when dispatch throws, so a failing batch is never delivered twice; an empty queue is left
     * untouched.
     */
    private fun drainQueue() {
        val queue = payload as TaskQueue
        synchronized(queue.lock) {
            if (!queue.pending.isEmpty()) {
                try {
                    queue.dispatch(queue.pending)
                } finally {
                    queue.pending.clear()
                }
                return
            }
        }
    }

    /**
     * Each branch runs once per call and keeps no state in this runner; any state lives in the
     * payload.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val outer = payload as SemanticsTracker
                if (outer.hasPendingUpdate()) {
                    val root = outer.view
                    root.goto__3(true)
                    // Both collectors run against the previous lastSnapshot, which is replaced
                    // only at the end of this branch, so they see the old state.
                    outer.collectMerged(root.semanticsOwner.native__3(), outer.lastSnapshot)
                    outer.collectUnmerged(root.semanticsOwner.native__3(), outer.lastSnapshot)
                    val current = outer.buildSelection()
                    val ids = current.keys
                    val metadata = current.metadata
                    // The last metadata word is not a real group, so with three words lastGroup is
                    // 1 and groups 0 and 1 are scanned; fewer than two words skips the scan.
                    val lastGroup = metadata.size - 2
                    val snapshots = outer.snapshots
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // each metadata word packs eight control bytes; a byte below 0x80 marks a filled slot
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last. For
                                // group 0 with lastGroup 1, (0-1).inv() is 0, shifted gives 0, so
                                // 8; for group 1, (0).inv() is -1, ushr 31 gives 1, so 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        // Each group covers eight consecutive entries, so group 1,
                                        // slot 3 reads index 11.
                                        val id = ids[(group shl 3) + slot]
                                        val previous = snapshots.get(id) as T?
                                        val adjusted = current.get(id) as U_2?
                                        val node = adjusted?.native__3
                                        // A filled slot with no node fails loudly instead of
                                        // skipping the entry.
                                        if (node == null) {
                                            Failures.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val nodeId = node.id
                                        val config = node.config
                                        // An id absent from the stored snapshots is treated as
                                        // new, so its first text is recorded unconditionally; a
                                        // missing text becomes the string "null" through Kotlin's
                                        // nullable toString.
                                        if (previous == null) {
                                            for (entry in config as Iterable<Map.Entry<*, *>>) {
                                                val key = entry.key
                                                val textKey = PropertyKeys.textKey
                                                if (key == textKey) {
                                                    val values = AppHelpers.getOrNull(config, textKey) as List<*>?
                                                    outer.record(
                                                        nodeId,
                                                        (if (values != null) values.firstOrNull() as TextValue? else null).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            // For a known id, text is recorded only when the first
                                            // text value differs from the stored one, so unchanged
                                            // nodes produce no record.
                                            for (entry in config as Iterable<Map.Entry<*, *>>) {
                                                val key = entry.key
                                                val textKey = PropertyKeys.textKey
                                                if (key == textKey) {
                                                    val oldValues = AppHelpers.getOrNull(previous.native__3, textKey) as List<*>?
                                                    val oldText = if (oldValues != null) oldValues.firstOrNull() as TextValue? else null
                                                    val newValues = AppHelpers.getOrNull(config, textKey) as List<*>?
                                                    val newText = if (newValues != null) newValues.firstOrNull() as TextValue? else null
                                                    if (oldText != newText) {
                                                        outer.record(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Moves the next slot's control byte into the low eight bits
                                    // tested at the top of the loop.
                                    slots = slots shr 8
                                }
                                // Only the last group has fewer than eight slots, so this ends the
                                // scan after it.
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    // The stored snapshots are rebuilt from a fresh selection, so the next run
                    // compares against what this run saw rather than the older state.
                    snapshots.clear()
                    val latest = outer.buildSelection()
                    val latestIds = latest.keys
                    val latestValues = latest.values
                    val latestMetadata = latest.metadata
                    val lastLatestGroup = latestMetadata.size - 2
                    if (lastLatestGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = latestMetadata[group]
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastLatestGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        // Keys and values share one index, computed the same way
                                        // as in the first scan.
                                        val index = (group shl 3) + slot
                                        val id = latestIds[index]
                                        val adjusted = latestValues[index] as U_2
                                        snapshots.set(id, T(adjusted.native__3, outer.buildSelection()))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == lastLatestGroup) break
                            group++
                        }
                    }
                    // Replaced only after both scans, so the next run's collectors compare against
                    // this pass; checkScheduled is cleared last.
                    outer.lastSnapshot = T(root.semanticsOwner.native__3(), outer.buildSelection())
                    outer.checkScheduled = false
                }
            }
            1 -> {
                // Detaches the view only when its parent is a ViewGroup; a view with no parent is
                // left as is.
                val view = (payload as DetachRequest).view
                val parent = view.parent
                if (parent is ViewGroup) parent.removeView(view)
            }
            2 -> {
                val outer = payload as EmojiLoader
                // Returns early when no callback is registered, skipping the fetch entirely.
                synchronized(outer.lock) {
                    if (outer.callback == null) return
                }
                val error: Throwable = try {
                    val fontInfo = outer.fetchFonts()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(outer.lock) {}
                    }
                    // Only result code 0 builds the repository; any other code falls through and
                    // becomes the failure below.
                    if (resultCode == 0) {
                        // Each beginSection is paired with an endSection in a finally, so the
                        // trace stack stays balanced even when typeface creation or parsing
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val metadataRepo = try {
                            checkNotNull(outer.fontProvider)
                            Trace.beginSection(AppHelpers.traceLabel("TypefaceCompat.createFromFontInfo"))
                            val typeface = try {
                                TypefaceCompat.impl.createFromFontInfo(outer.context, arrayOf(fontInfo), 0)
                            } finally {
                                Trace.endSection()
                            }
                            val buffer = ExtrasReader.mapFile(outer.context, fontInfo.uri)
                            // A missing buffer or typeface throws here, and the catch below turns
                            // it into an onFailed call.
                            if (buffer == null || typeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            try {
                                AskAiSelectImagesBinding(typeface, AppHelpers.parseMetadata(buffer))
                            } finally {
                                Trace.endSection()
                            }
                        } finally {
                            Trace.endSection()
                        }
                        // The callback is read and invoked under the lock, so a callback cleared
                        // concurrently is not called.
                        synchronized(outer.lock) {
                            outer.callback?.onLoaded(metadataRepo)
                        }
                        outer.fetchDone()
                        // Returning here keeps a successful load from also reporting failure.
                        return
                    }
                    // Built as the value of error rather than thrown, so it reaches onFailed
                    // through the same path as a caught exception.
                    RuntimeException("fetchFonts result is not OK. ($resultCode)")
                } catch (e: Throwable) {
                    e
                }
                synchronized(outer.lock) {
                    outer.callback?.onFailed(error)
                }
                // fetchDone runs after both success and failure, but not when the early return
                // found no callback.
                outer.fetchDone()
            }
            3 -> {
                val outer = payload as new__2
                val runnable = outer.a
                // Runs the stored runnable at most once; it is cleared only after run returns, so
                // if run throws, the field stays set.
                if (runnable != null) {
                    runnable.run()
                    outer.a = null
                }
            }
            4 -> goto__2.native__3(payload as goto__2)
            5 -> (payload as androidx.camera.camera2.internal.compat.else__2).public__3.onCameraAccessPrioritiesChanged()
            6 -> {
                val outer = payload as CameraController
                // Reopens without forcing, and only while the state is in phase 4.
                if (outer.state.phase == 4) outer.state.reopen(false)
            }
            7 -> {
                val outer = payload as TypedWrapper
                // Retries opening only when the wrapped state machine is in phase 9.
                if ((outer.value as CameraStateMachine).phase == 9) (outer.value as CameraStateMachine).retryOpen()
            }
            8 -> (payload as case__2).cancel(true)
            9 -> {
                val outer = payload as AndroidComposeView
                outer.j1 = false
                // Requires a stored event whose masked action is 10; a null event throws from the
                // non-null assertion, and any other action throws.
                val exitEvent = outer.d1!!
                if (exitEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                outer.if__3(exitEvent)
            }
            10 -> {
                val outer = payload as synchronized__2
                // Measure and layout run before the semantics check, each inside its own trace
                // section closed in a finally; the World flag is cleared last.
                Trace.beginSection("measureAndLayout")
                try {
                    outer.extends__3.goto__3(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    outer.case__3()
                } finally {
                    Trace.endSection()
                }
                outer.World = false
            }
            11 -> {
                val activity = payload as Activity
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // API 28 and above recreate directly. API 26 and 27 need performStop; other
                    // levels go through the lifecycle-callback path only when one of the two other
                    // fields is present.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        val isOreo = sdk == 26 || sdk == 27
                        val performStop = return__2.package__3
                        // For SDK 27 with performStop null this is false, so control drops to the
                        // plain recreate below.
                        if ((!isOreo || performStop != null) && (return__2.finally__2 != null || return__2.extends__3 != null)) {
                            try {
                                val token = return__2.return__3.get(activity)
                                val activityThread = if (token != null) return__2.public__3.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val callbacks = public__2(activity)
                                    // The callbacks are registered before the stop or recreate,
                                    // and a CallbackRunnable with id 11 is posted after it whether
                                    // the call succeeds or throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val mainHandler = return__2.catch__3
                                    mainHandler.post(CallbackRunnable(10, callbacks, token))
                                    try {
                                        if (isOreo) {
                                            // Invokes the stored method with the thread, the token
                                            // and eight fixed arguments instead of calling
                                            // recreate.
                                            performStop!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } catch (t: Throwable) {
                                        mainHandler.post(CallbackRunnable(11, application, callbacks))
                                        // The rethrown error is caught by the outer catch, so a
                                        // failed attempt still ends in the plain recreate below.
                                        throw t
                                    }
                                    mainHandler.post(CallbackRunnable(11, application, callbacks))
                                    return
                                }
                            } catch (t: Throwable) {
                            }
                        }
                        // Reached when no thread or token was found, when the fields needed are
                        // missing, or when the reflective path throws.
                        activity.recreate()
                    }
                }
            }
            12 -> {
                val outer = payload as World
                val resumed = outer.a
                val registry = outer.e
                // Pause is dispatched before stop, so a single run with both counts at zero emits
                // ON_PAUSE then ON_STOP.
                if (resumed == 0) {
                    outer.b = true
                    registry.package__3(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP depends on b, which the pause step may have just set.
                if (outer.default__3 == 0 && outer.b) {
                    registry.package__3(Lifecycle.Event.ON_STOP)
                    outer.c = true
                }
            }
            13 -> {
                val outer = payload as CameraStateMachine
                // Both pending flags are cleared before the phase is examined, so the branch below
                // acts on a settled state.
                outer.pendingClose = false
                outer.pendingReopen = false
                outer.toString()
                when (MessageFormatter.toKind(outer.phase)) {
                    1, 4 -> {
                        // Closing requires that no sessions remain; the check runs before
                        // finishClosing.
                        CursorColumns.checkState(outer.sessions.isEmpty(), null)
                        outer.finishClosing()
                    }
                    6 -> {
                        val cause = outer.errorCode
                        // A nonzero error code goes to the error handler; zero reopens without
                        // forcing.
                        if (cause != 0) {
                            "OpenCameraConfigAndClose in error: " + CameraStateMachine.describeError(cause)
                            outer.toString()
                            outer.errorHandler.handle()
                        } else {
                            outer.reopen(false)
                        }
                    }
                    else -> {
                        outer.toString()
                    }
                }
            }
            14 -> (payload as CameraDevice).close()
            15 -> {
                val holder = payload as h_2
                // Acts only when a is false; the state must be in phase 7 or 6, and canReopen
                // chooses between postReopen and a direct reopen, both forced.
                if (!holder.a) {
                    CursorColumns.checkState(
                        (holder.c as CameraSession).cameraState.phase == 7 || (holder.c as CameraSession).cameraState.phase == 6,
                        null
                    )
                    if ((holder.c as CameraSession).canReopen()) {
                        (holder.c as CameraSession).cameraState.postReopen(true)
                    } else {
                        (holder.c as CameraSession).cameraState.reopen(true)
                    }
                }
            }
            16 -> drainQueue()
            // Iterates in insertion order, and each listener's dispatch receives the listener
            // itself.
            17 -> for (listener in (payload as java.util.LinkedHashSet<CameraListener>)) listener.dispatch(listener)
            18 -> StreamReader.consume(payload as ByteArrayInputStream)
            19 -> {
                val outer = payload as com.airbnb.lottie.protected__2
                val semaphore = outer.U
                val sink = outer.q
                // Does nothing when q is null. The semaphore is held only around the frame call,
                // and the release sits in an inner finally, so a failed acquire never releases.
                if (sink != null) {
                    try {
                        semaphore.acquire()
                        try {
                            sink.onFrame(outer.a.native__3())
                        } finally {
                            semaphore.release()
                        }
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag so code further up the thread can still see
                        // the interruption; that frame is dropped.
                        Thread.currentThread().interrupt()
                    }
                }
            }
            20 -> (payload as const__2).return__3()
            21 -> WorkInitializer.public__3(payload as WorkInitializer)
            22 -> FirebaseInstallations.extends__3(payload as FirebaseInstallations)
            23 -> AmazonBilling.native__3(payload as AmazonBilling)
            24 -> Dispatcher.native__3(payload as Throwable)
            // Rethrows the stored violation on whichever thread runs this runner.
            25 -> throw payload as Violation
            26 -> {
                val outer = payload as this__2
                val completer = outer.catch__3 as androidx.concurrent.futures.volatile__2?
                if (completer != null) {
                    completer.native__3(null)
                    outer.catch__3 = null
                }
            }
            27 -> {
                val outer = payload as DeferredTask
                // ready is set before execute, so the call sees the task marked ready.
                outer.ready = true
                outer.execute()
            }
            28 -> {
                val outputs = (payload as SurfaceNodeHolder).outputs as DualSurfaceProcessorNode.Out?
                if (outputs != null) {
                    for (output in outputs.values as Collection<Disposable>) {
                        output.dispose()
                    }
                }
            }
            else -> (payload as Resource).close()
        }
    }
}
