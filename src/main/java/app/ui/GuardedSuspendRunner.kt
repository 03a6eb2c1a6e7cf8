package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Parks each caller in [step] until it is resumed, then resumes the caller that was parked before it.
 * Returns at once when [done] is set.
 */
class GuardedSuspendRunner : ModifierElement() {
    var done = false
    var step: Continuation<Unit>? = null

    suspend fun runIfNotCompleted() {
        if (done) return
        val previous = step
        // The newest caller replaces the stored continuation before the earlier one is resumed.
        var own: Continuation<Unit>? = null
        suspendCoroutine<Unit> { own = it; step = it }
        if (step === own) step = null
        // Resuming the earlier caller happens only after this one is itself resumed.
        previous?.resume(Unit)
    }
}
