/*
 * Builds constraints from packedSize with a last argument of 1 for horizontal and 2 otherwise. It
 * measures through the state's measurer when one exists and sizing needs a remeasure or has
 * changed; otherwise DurationSmoother smooths directly.
 */
package app.ui

@Suppress("ImplicitNullableNothingType")
internal class MeasureRunner(private val host: MeasureHost, private val packedSize: Long) {

    suspend fun execute() {
        val state = host.state
        val orientation = state.orientation
        val constraints = if (orientation == Orientation.Horizontal) {
            ConstraintsFactory.create(packedSize, 0f, 0f, 1)
        } else {
            ConstraintsFactory.create(packedSize, 0f, 0f, 2)
        }
        val measurer = state.measurer
        if (measurer != null && (state.sizing.needsRemeasure() || state.sizing.hasChanged())) {
            measurer.measure(constraints, DurationSmoother(state))
        } else {
            DurationSmoother(state).smooth(constraints)
        }
    }
}
