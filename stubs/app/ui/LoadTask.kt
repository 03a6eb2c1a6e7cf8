/*
 * Stand-in for the one-time load that ResetFlagLambda, DelayedRunner and SuspendContinuation6 name
 * LoadState (a name the home's phase enum holds here): load waits until the load is marked done
 * and its signal released; a is load's compiled name.
 */
package app.ui

import kotlinx.coroutines.CompletableDeferred

open class LoadTask {
    @JvmField var done = false
    @JvmField val signal = CompletableDeferred<Any?>()

    suspend fun a(): Any? {
        if (!done) signal.await()
        return Unit
    }

    suspend fun load() {
        a()
    }
}
