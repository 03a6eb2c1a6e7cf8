package app.ui

class FlingJob(
    private val node: MeasureHost,
    private val offsetX: Float,
    private val offsetY: Float
) {
    suspend fun run() {
        val state = node.gestureState
        // Both floats packed into a single long offset value.
        val velocity = ComposeUpdater2.packOffset(offsetX, offsetY)
        androidx.compose.foundation.gestures.a.a(state, velocity)
    }
}
