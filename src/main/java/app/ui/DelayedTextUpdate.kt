/*
 * After a 400 ms pause, copies the trimmed string from the shared state into the view model's
 * search text.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedTextUpdate(
    private val textView: HomeViewModel,
    private val prefs: MutableState<Any?>,
) {
    suspend fun update() {
        delay(400)
        // The cast throws if the state holds null or a non-String value.
        val useCachedResults = prefs.value as String
        val text = useCachedResults.trim().toString()
        textView.searchText.value = text
    }
}
