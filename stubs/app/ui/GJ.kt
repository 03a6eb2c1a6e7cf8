/*
 * Stand-in: a library copy's short name for Animatable.animateTo(target, spec) on a float (the
 * last flag is handed on unused). Nothing is drawn, so the value reaches its target at once.
 */
package app.ui

object GJ {
    suspend fun t(animatable: ValueAnimatable<Float>, targetValue: Float, animationSpec: Any?, flag: Boolean) {
        animatable.animateTo(targetValue, animationSpec)
    }
}
