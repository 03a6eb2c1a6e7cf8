/*
 * Unless blocked, moves a Sports-tab selection back to Home and re-requests focus after 60 ms.
 */
package app.ui

import kotlinx.coroutines.delay

suspend fun homeResetter(
    block: Boolean,
    callback: HomeViewModel,
    view: SafeRunner,
    focus: FocusRequester,
) {
    if (block) return
    if (callback.selectedTab != HomeTab.Sports) return
    view.focusRequester = null
    callback.selectTab(HomeTab.Home)
    delay(60)
    runCatching { focus.requestFocus() }
}
