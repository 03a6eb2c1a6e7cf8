package app.ui

class AsyncValueSetter(
    private val state:MutableState<Any?>,
    private val id: String,
    private val initSession: Callback
) {

    suspend fun run() {
        // Result is stored as-is, including null.
        val keysStr = AutoDetect.loadRowsFor(id, initSession)
        state.value = keysStr
    }
}
