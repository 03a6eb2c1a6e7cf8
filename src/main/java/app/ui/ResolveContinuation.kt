/*
 * Feeds upstream floats into a shared flow by SharingStarted strategy: Eagerly at once, Lazily
 * after a subscriber, others by command.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** Collects [upstream] into [shared] as the [started] strategy commands. */
internal suspend fun collectShared(started: SharingStarted, upstream: Flow<Float>, shared: MutableSharedFlow<Float>, initialValue: Float?) {
    // Identity checks match only the built-in singletons; every other strategy falls to the
    // command branch.
    when {
        started === SharingStarted.Eagerly -> upstream.collect(shared)
        started === SharingStarted.Lazily -> {
            // wait for the first subscriber before collecting
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
        }
        else -> started.command(shared.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest { command ->
                when (command) {
                    // collectLatest cancels this collection when a different command arrives.
                    SharingCommand.START -> upstream.collect(shared)
                    // Nothing to do; the cancelled START collection already stopped.
                    SharingCommand.STOP -> {}
                    // With no initial value the replay cache is emptied, otherwise initialValue is
                    // emitted for new subscribers.
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (initialValue == null) shared.resetReplayCache() else shared.tryEmit(initialValue)
                }
            }
    }
}
