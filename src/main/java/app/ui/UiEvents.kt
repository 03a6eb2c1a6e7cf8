package app.ui

import kotlinx.coroutines.flow.MutableSharedFlow

/** App-wide UI requests, such as an item to open (a MovieItem or a Series); the home screen collects [events]. */
object UiEvents {
    @JvmField val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    @JvmStatic fun emit(event: Any) {
        events.tryEmit(event)
    }
}
