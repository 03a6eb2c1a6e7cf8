/*
 * Splits an available amount across the dispatcher's pre-fling, this state's own fling and the
 * dispatcher's post-fling, then returns the total consumed.
 */
package app.ui

class DurationSmoother(
    private val duration: MeasureState,
) {
    suspend fun smooth(available: ConstraintsFactory): ConstraintsFactory {
        val base = available.packedValue
        val dispatcher = duration.dispatcher

        // Pre-pass, main pass on what remains, then post-pass on the leftover.
        val remaining = ConstraintsFactory.subtract(base, dispatcher.preFling(base).packedValue)
        val left = duration.fling(remaining).packedValue
        val post = dispatcher.postFling(ConstraintsFactory.subtract(remaining, left), left).packedValue
        // left minus post is what no pass consumed, so subtracting it from base gives the consumed
        // total; e.g. base 10, pre 3 leaves 7, fling leaves 2, post takes 1, result 10 - (2 - 1) =
        // 9.
        val result = ConstraintsFactory.subtract(base, ConstraintsFactory.subtract(left, post))
        return ConstraintsFactory(result)
    }
}
