/*
 * Moves a ScaleAnimatable to a target size, either snapping or animating with a spec chosen from a
 * filter tag or from a tag guessed from the current value.
 */
package app.ui

private suspend fun animateScale(
    animatable: ScaleAnimatable,
    targetSize: Float,
    animated: Boolean,
    filter: EmptyTag?
) {
    // Returns when the value already matches the target, so neither animateTo nor snapTo runs.
    if (animatable.state.value.sameValue(targetSize)) return
    if (animated) {
        // Guess the previous tag from the value the animation currently targets.
        val previous: EmptyTag? =
            if (animatable.state.value.sameValue(0f)) {
                ScaleTagZero(0L)
            } else if (animatable.state.value.sameValue(0f)) {
                ScaleTagOne()
            } else if (animatable.state.value.sameValue(0f)) {
                ScaleTagTwo()
            } else {
                null
            }
        // A non-null filter decides alone: any of the four scale tags gets the enter spec, and
        // anything else snaps. For example, with no filter and a value for which sameValue(0f)
        // holds, the result is ScaleTagZero and so the exit spec.
        val animationSpec =
            if (filter != null) {
                if (filter is ScaleTagZero || filter is ScaleTagThree || filter is ScaleTagOne || filter is ScaleTagTwo) {
                    ScaleSpecs.enter
                } else {
                    null
                }
            } else if (previous != null) {
                when (previous) {
                    is ScaleTagZero, is ScaleTagThree -> ScaleSpecs.exit
                    is ScaleTagOne -> ScaleSpecs.exitAlternate
                    is ScaleTagTwo -> ScaleSpecs.exit
                    else -> null
                }
            } else {
                null
            }
        if (animationSpec != null) {
            animatable.animateTo(DpFormatter(targetSize), animationSpec)
        } else {
            animatable.snapTo(DpFormatter(targetSize))
        }
    } else {
        animatable.snapTo(DpFormatter(targetSize))
    }
}
