/*
 * Sets the date state to the current time every 15 seconds until cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlinx.coroutines.delay

suspend fun clockUpdater(dateState: MutableState<Date>) {
    do {
        dateState.value = Date()
        delay(15_000)
    } while (true)
}
