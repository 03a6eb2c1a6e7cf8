package app.ui

// Animates the owner's value back to zero.
class VolumeFadeJob(
    private val owner: VolumeOwner,
) {
    suspend fun run() {
        // Runs the animation toward 0 with the given spec, so run() suspends until the fade
        // finishes.
        owner.animatedValue.animateTo(0.0f, AnimSpec.SPRING)
    }
}
