package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Home effect keyed on the tab-change count: after a tab change, focus moves into the new page
 * unless the page already holds it; if the page can't take it, the current tab's rail item does.
 */
class RailFocusRestoreEffect(
    private val vm: HomeViewModel,
    private val changes: MutableIntState,
    private val pageFocused: MutableState<Any?>,
    private val pageRequester: FocusRequester,
    private val railRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (changes.intValue <= 0 || pageFocused.value == true || vm.backStack.isNotEmpty()) return
        delay(80)
        if (runCatching { pageRequester.requestFocus() }.isFailure) runCatching { railRequester.requestFocus() }
    }
}
