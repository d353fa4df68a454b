/*
 * Acts as a lifecycle observer with five modes picked by kind, each reading payload and next as
 * different types. Kind 0 places a holder's fragment through its adapter once state is not saved.
 * Kind 1 cancels a pending DrainTask on destroy. Kind 2 relays events to a
 * DefaultLifecycleObserver and then to an optional earlier observer. Kind 3 runs a StartTask on
 * start, and any other kind dispatches to handler lists keyed by event.
 */
package app.callbacks

import android.os.Handler
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.case__2
import androidx.lifecycle.extends__2
import androidx.lifecycle.import__2
import androidx.lifecycle.public__2
import savedstate.StartTask
import tasks.DrainTask

// Lifecycle observer whose behaviour is selected by [kind].
class ObserverWrapper(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val next: Any?,
) : LifecycleEventObserver {

    /**
     * Stores the holder as payload and the adapter as next, matching the casts made in kind 0.
     */
    constructor(
        adapter: PagerFragmentAdapter,
        holder: ItemHolder,
    ) : this(0, holder, adapter)

    constructor(
        content: DefaultLifecycleObserver,
        previous: LifecycleEventObserver?,
    ) : this(2, content, previous)

    // Uses the cached callback info for the wrapped object's class, building it when missing.
    constructor(wrapped: import__2) : this(
        4,
        wrapped,
        extends__2.return__3.native__3[wrapped.javaClass] as public__2?
            ?: extends__2.return__3.native__3(wrapped.javaClass, null),
    )

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (kind) {
            0 -> {
                val observable = next as PagerFragmentAdapter
                // Returning here, before return__3, leaves this event without effect; placement is
                // only tried for an event that arrives while state is not saved.
                if (observable.fragmentManager.isStateSaved()) return
                source.lifecycle.return__3(this)
                val bindViewHolder = payload as ItemHolder
                // The fragment is placed only if the holder's container is already attached to a
                // window.
                if ((bindViewHolder.containerView as FrameLayout).isAttachedToWindow) {
                    observable.placeFragment(bindViewHolder)
                }
            }
            1 -> {
                if (event != Lifecycle.Event.ON_DESTROY) return
                (payload as Handler).removeCallbacks(next as DrainTask)
                source.lifecycle.return__3(this)
            }
            2 -> {
                val observer = payload as DefaultLifecycleObserver
                // Each concrete event goes to the matching callback, while ON_ANY throws.
                when (event) {
                    Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
                    Lifecycle.Event.ON_START -> observer.onStart(source)
                    Lifecycle.Event.ON_RESUME -> observer.onResume(source)
                    Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
                    Lifecycle.Event.ON_STOP -> observer.onStop(source)
                    Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
                    Lifecycle.Event.ON_ANY -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                }
                (next as LifecycleEventObserver?)?.onStateChanged(source, event)
            }
            3 -> {
                // Every event other than ON_START is ignored; on ON_START, return__3 is called on
                // payload with this wrapper before the StartTask runs.
                if (event != Lifecycle.Event.ON_START) return
                (payload as case__2).return__3(this)
                (next as StartTask).run()
            }
            else -> {
                val handlers = (next as public__2).native__3
                val target = payload as import__2
                // Handlers for the exact event run before those listed under ON_ANY, and a missing
                // entry is passed on as null.
                public__2.native__3(handlers[event] as List<*>?, source, event, target)
                public__2.native__3(handlers[Lifecycle.Event.ON_ANY] as List<*>?, source, event, target)
            }
        }
    }

}
