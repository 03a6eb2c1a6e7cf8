package app.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * When rows above appear or disappear, scrolls the home list back to the row whose key
 * [lastKey] holds, so the row the user was on stays in view.
 */
class HomeRowsEffect(
    private val lastKey: Array<String?>,
    private val listState: TextLayout2,
    private val rowKeys: State<*>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = lastKey[0] ?: return
        val index = (rowKeys.value as List<*>).indexOf(key)
        if (index >= 0 && index != listState.firstVisibleItemIndex) listState.scrollToItem(index)
    }
}
