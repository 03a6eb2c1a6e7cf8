package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CompletableDeferred

/**
 * The home screen's view model: the selected rail tab, the stack of opened detail and guide routes,
 * the search text, the live channel selection, and the state of the screen's banners and dialogs.
 * All of it is snapshot state, so the composed screen follows each change.
 */
class HomeViewModel {
    /** The tab the rail shows as selected. */
    var selectedTab by mutableStateOf(HomeTab.Home)
        private set

    /** Routes opened on top of the tab (movie, series, live guide); the last one is on screen. */
    @JvmField val backStack = mutableStateListOf<Route>()

    /** Key of the selected item (such as "live-ch:<id>"); a route keeps the one it was opened from, so focus can return to it. */
    @JvmField var selectedKey: String? = null

    /** The search text that the live, movie and series lists filter by. */
    @JvmField val searchText = mutableStateOf("")

    /** The live channel chosen in the list, the list it was chosen from and that list's category (id, name). */
    @JvmField val selectedChannel = mutableStateOf<LiveStream?>(null)
    @JvmField var channelList: List<LiveStream> = emptyList()
    @JvmField var channelLabel: Pair<String, String> = Pair("__all__", "")

    @JvmField val offline = mutableStateOf(false)
    @JvmField val bannerMessage = mutableStateOf<String?>(null)
    @JvmField val authMessage = mutableStateOf<String?>(null)
    @JvmField val activeDialog = mutableStateOf<Any?>(null)
    @JvmField val busy = mutableStateOf(false)

    /** The first-start terms dialog, and the signal released once the terms are accepted. */
    @JvmField val termsVisible = mutableStateOf(false)
    @JvmField var termsAccepted: CompletableDeferred<Unit>? = null

    /** The playlist notice dialog and the action that runs once it is acknowledged. */
    @JvmField val listNoticeVisible = mutableStateOf(false)
    @JvmField var listNoticeAction: Runnable? = null

    /** Shows [tab]; routes opened over the previous tab are closed. */
    fun selectTab(tab: HomeTab) {
        backStack.clear()
        selectedTab = tab
    }

    /** Opens [route] over the current screen, remembering the key of the item it was opened from. */
    fun navigate(route: Route, focusKey: String) {
        selectedKey = focusKey
        backStack.add(route)
    }

    fun select(key: String) {
        selectedKey = key
    }

    fun isBusy(): Boolean = busy.value
}
