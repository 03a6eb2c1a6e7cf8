/*
 * Suspending function that returns store.getUpcomingEpg for key, ignoring the scope argument.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ResourceFetchCoroutine(
    val store: XtreamClient,
    val key: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return store.getUpcomingEpg(key, 2)
    }
}
