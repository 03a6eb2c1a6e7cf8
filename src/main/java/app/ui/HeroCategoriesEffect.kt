package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Rotation of the hero banner: moves the index to the next movie every 8 s, back to the first
 * after the last; it stands still while the banner's buttons hold focus or with fewer than two movies.
 */
class HeroCategoriesEffect(
    private val list: List<*>,
    private val actionsFocused: MutableState<*>,
    private val index: MutableIntState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (list.size < 2 || actionsFocused.value == true) return
        while (true) {
            delay(8000)
            index.intValue = (index.intValue + 1) % list.size
        }
    }
}
