package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * LaunchedEffect of BitUtils.ResumedBanner, keyed on whether the banner may show: once it may, the
 * notice appears after a short pause so that it does not cover the screen as it opens; otherwise it
 * is hidden at once.
 */
class NoticeReadyEffect(
    private val active: Boolean,
    private val ready: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (active) {
            delay(1_500L)
            ready.value = true
        } else {
            ready.value = false
        }
    }
}
