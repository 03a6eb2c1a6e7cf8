/*
 * Casts the owner's animation to a ValueAnimation and animates it toward the target value, passing
 * along the callback.
 */
package app.ui

class AnimatedValueSetter(
    private val dest: Owner,
    private val targetValue: Float,
    private val async: () -> Unit
) {
    suspend fun run() {
        val state = dest.animation as ValueAnimation
        ValueAnimation.animate(state, targetValue, async, null, 12)
    }
}
