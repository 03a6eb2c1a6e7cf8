package app.ui

import androidx.compose.foundation.MutatePriority

/** Runs the [throttle]-bound input step under [session]'s lock at user-input priority. */
suspend fun userInputTrigger(session: MeasureHost, throttle: Long) {
    // User-input priority lets this step take the lock over lower-priority holders.
    session.inputMutex.mutate(MutatePriority.UserInput, InputHold(throttle, null))
}
