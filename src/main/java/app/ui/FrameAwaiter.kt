/*
 * Supplies frames to suspended callers in one of two modes fixed by the constructor used. Kind 0
 * posts a frame callback on the stored Choreographer. When a UiDispatcher driving that same
 * Choreographer is available, the callback joins the dispatcher's pending list instead. Kind 1
 * parks the caller until its latch opens, then hands the request to the wrapped clock. Each
 * suspension registers a cancellation handler.
 */
package app.ui

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock with two modes: kind 0 waits for a [Choreographer] frame, kind 1 waits
 * for its [Latch] to open and then delegates to another [FrameClock].
 */
class FrameAwaiter : FrameClock {
    /**
     * 0 comes from the Choreographer constructor and 1 from the clock constructor; withFrame
     * treats any value other than 0 as the latch mode.
     */
    @JvmField val kind: Int
    @JvmField val source: Any
    @JvmField val gate: Any?

    constructor(choreographer: Choreographer, frameDispatcher: UiDispatcher?) {
        kind = 0
        source = choreographer
        gate = frameDispatcher
    }

    constructor(clock: FrameClock) {
        kind = 1
        source = clock
        gate = Latch(3)
    }

    private suspend fun <R> awaitChoreographerFrame(onFrame: (Long) -> R): R {
        // Falls back to the dispatcher of the calling context when none was given.
        val dispatcher = gate as UiDispatcher?
            ?: coroutineContext[ContextKeys.dispatcherKey] as? UiDispatcher
        return suspendCancellableCoroutine { co ->
            val callback = FrameResumer(co, this, onFrame)
            // Batching applies only when the dispatcher drives this same Choreographer; every
            // other case, including no dispatcher at all, posts the callback directly.
            if (dispatcher != null && dispatcher.choreographer == source) {
                synchronized(dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.add(callback)
                    // The flag is checked and set under the lock, so the dispatch callback is
                    // posted once however many callers join the pending list before the frame.
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatchCallback)
                    }
                }
                co.invokeOnCancellation(RemoveCallbackHandler(dispatcher, 5, callback))
            } else {
                (source as Choreographer).postFrameCallback(callback)
                co.invokeOnCancellation(RemoveCallbackHandler(this, 6, callback))
            }
        }
    }

    override suspend fun <R> withFrame(onFrame: (Long) -> R): R {
        when (kind) {
            0 -> return awaitChoreographerFrame(onFrame)
            else -> {
                val latch = gate as Latch
                // An already open latch skips suspension; otherwise the coroutine joins the
                // latch's awaiters and is removed from them again if cancelled.
                if (!latch.isOpen()) {
                    suspendCancellableCoroutine<Unit> { co ->
                        synchronized(latch.lock) {
                            @Suppress("UNCHECKED_CAST")
                            (latch.awaiters as ArrayList<Any?>).add(co)
                        }
                        co.invokeOnCancellation(AwaiterRemover(latch, 2, co))
                    }
                }
                // Once past the latch, the frame itself always comes from the wrapped clock.
                return (source as FrameClock).withFrame(onFrame)
            }
        }
    }

    override val key: CoroutineContext.Key<*>
        get() = ContextKeys.frameClockKey
}
