/*
 * Loads rows for the id through TmdbRows.loadInput with the session initializer, then publishes
 * the result into the Compose state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class AsyncValueSetter(
    private val state:MutableState<Any?>,
    private val id: String,
    private val initSession: suspend () -> List<Any?>
) {

    suspend fun run() {
        val keysStr = TmdbRows.loadInput(id, initSession)
        state.value = keysStr
    }
}
