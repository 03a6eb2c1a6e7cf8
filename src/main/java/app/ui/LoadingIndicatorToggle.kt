/*
 * Hides the indicator at once and, when showAfterDelay is set, shows it after 700 ms; cancellation
 * in between leaves it hidden.
 */
package app.ui

import androidx.compose.runtime.MutableState

private class LoadingIndicatorToggle(private val showAfterDelay: Boolean, private val indicator: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        indicator.value = false
        if (showAfterDelay) {
            kotlinx.coroutines.delay(700L)
            indicator.value = true
        }
    }
}
