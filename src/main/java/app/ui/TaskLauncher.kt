/*
 * When invoked, dispatches an XtreamCache built from the event list through the scheduler's
 * dispatcher; the CoroutineScope it receives goes unused.
 */
package app.ui

import androidx.lifecycle.Lifecycle.Event
import kotlinx.coroutines.CoroutineScope

/**
 * Launch wrapper that dispatches a suspend task via [Dispatcher.dispatch].
 */
internal class TaskLauncher(
    private val scope: Scheduler,
    private val eventSource: MutableList<Event>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        eventSource.let { list ->
            scope.dispatcher.dispatch(XtreamCache(1, list))
        }
    }
}
