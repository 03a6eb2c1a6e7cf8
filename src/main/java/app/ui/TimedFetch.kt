/*
 * Runs fetchBlock over store and payload through runTimed with timeoutMillis and context.
 */
package app.ui

class TimedFetch(private val timeoutMillis: Float, private val context: ValueSpec, private val store: FloatValue) {
    suspend fun run(payload: UiState) {
        val ctx = context
        runTimed(timeoutMillis, ctx, fetchBlock(store, 17, payload))
    }
}
