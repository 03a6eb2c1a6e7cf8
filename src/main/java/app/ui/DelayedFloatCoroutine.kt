/*
 * Suspends while the owner's animatable animates to 1, using a Resources2 spec.
 */
package app.ui

suspend fun FloatOwner.DelayedFloatCoroutine() {
    animatable.animateTo(
        1f,
        Resources2.animationSpec(225, 2, MotionEasings.fastOutSlowIn),
    )
}
