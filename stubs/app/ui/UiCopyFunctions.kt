/*
 * Stand-in: Compose library functions that the library copies call as top-level functions of
 * app.ui (animate with a value block, the scroll block it runs, Offset(x, y), and a Compose canvas's
 * android Canvas). Compose is not rebuilt: animations run no frames, so animate hands the block the
 * target value at once.
 */
package app.ui

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

/** animate(0f, targetValue, spec) { value, velocity -> block }: no frames, one step to the target. */
fun runTimed(targetValue: Float, spec: ValueSpec, block: (Float, Float) -> Unit) {
    block(targetValue, 0f)
}

/** The block of animateScrollBy: scrolls the scope by the step since the last value kept in [store]. */
fun fetchBlock(store: FloatValue, kind: Int, scope: UiState): (Float, Float) -> Unit = { value, _ ->
    store.value += scope.scrollBy(value - store.value)
}

/** Offset(x, y) packed as two float bit patterns (x high). */
fun packedOffset(x: Float, y: Float): PackedOffset = PackedOffset(CornerRadii.pack(x, y))

/** The android Canvas under a Compose canvas. */
fun nativeCanvasOf(canvas: LayerCanvas): Canvas = (canvas as AndroidCanvas).a

/** Compose's MonotonicFrameClock (runtime-desktop) under the code's name, whose withFrameNanos the code calls withFrame. */
interface FrameClock : androidx.compose.runtime.MonotonicFrameClock {
    suspend fun <R> withFrame(onFrame: (Long) -> R): R

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = withFrame(onFrame)
}

/** The channel a settings observer signals into (kotlinx.coroutines' Channel, which serves it). */
typealias ObserverCallback = kotlinx.coroutines.channels.Channel<Unit>

/** The collector a settings flow emits into (kotlinx.coroutines' FlowCollector). */
typealias FlowCollector2 = kotlinx.coroutines.flow.FlowCollector<Float>

/** ContentObserver of a global setting: each change is one signal in [channel]. */
open class SettingObserver(private val channel: ObserverCallback) : android.database.ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        channel.trySend(Unit)
    }
}
