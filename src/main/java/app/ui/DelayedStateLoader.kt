/*
 * Fills a list state once from TitleClassifier's categories passed through LiveEvent.fromChannels,
 * doing nothing when disabled or when key is null.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedStateLoader(
    private val enabled: Boolean,
    private val key: String?,
    private val result: MutableState<List<*>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled || key == null) {
            return
        }
        // Waits 700 ms only when no categories are cached yet; a null conversion result becomes an
        // empty list.
        if (TitleClassifier.getCachedCategories() == null) {
            delay(700L)
        }
        result.value = LiveEvent.fromChannels(TitleClassifier.loadCategories()).orEmpty()
    }
}
