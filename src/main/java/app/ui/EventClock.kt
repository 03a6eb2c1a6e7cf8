package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf

/**
 * The guide's clock, remembered by ProgramGuideUi.rememberEventsState: [now] is the time in epoch
 * seconds that ClockTickJob moves on once a minute, [tick] a counter the screen keys its reloads on,
 * which LifecycleObserverEffect counts up (and [now] brings up to date) each time the screen resumes.
 */
class EventClock {
    @JvmField val now: MutableLongState = mutableLongStateOf(System.currentTimeMillis() / 1000)
    @JvmField val tick: MutableIntState = mutableIntStateOf(0)
}
