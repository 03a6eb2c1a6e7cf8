/*
 * Stand-in for Compose's Animatable (animation-core) as the elevation and scale animations use it,
 * and for Flow.collect under the name the ripple's collector calls (collectWith). Nothing is drawn,
 * so animateTo ends at its target at once; the value is kept in snapshot state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class ValueAnimatable<T>(initialValue: T) {
    val state: MutableState<T> = mutableStateOf(initialValue)

    suspend fun animateTo(targetValue: T, animationSpec: Any?) {
        state.value = targetValue
    }

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }
}

/** Animatable<Dp> of an elevation or scale. */
class ScaleAnimatable(initialValue: DpFormatter) : ValueAnimatable<DpFormatter>(initialValue)

/** Holder of an Animatable<Float>. */
interface FloatOwner {
    val animatable: ValueAnimatable<Float>
}

/** Dp == value (in dp). */
fun DpFormatter.sameValue(other: Float): Boolean = value == other

/** Flow.collect(collector). */
suspend fun <T> Flow<T>.collectWith(collector: FlowCollector<T>) = collect(collector)
