package app.ui

import kotlinx.coroutines.delay
import app.ui.FocusHandle
import app.ui.Screen
import app.ui.ScreenNavigator
import app.ui.ViewHolder

suspend fun homeResetter(
    block: Boolean,
    callback: ScreenNavigator,
    view: ViewHolder,
    focus: FocusHandle,
) {
    // When blocked, or when the current screen is not Sports, nothing changes.
    if (block) return
    if (callback.currentScreen() != Screen.Sports) return
    view.current = null
    callback.navigate(Screen.Home)
    // Focus is requested after a short delay so the Home screen can appear first; any failure is
    // ignored.
    delay(60)
    runCatching { focus.request() }
}
