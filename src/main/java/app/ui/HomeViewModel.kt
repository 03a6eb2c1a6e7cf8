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

    /** The category each of the Movies and Series tabs shows (absent: all). */
    @JvmField val catalogCategory = androidx.compose.runtime.mutableStateMapOf<HomeTab, String>()

    /** Shows category [id]: on the Movies and Series tabs that tab's list; else the live route on top takes it as its group (one is opened if none is). */
    fun selectCategory(id: String) {
        if (selectedTab == HomeTab.Movies || selectedTab == HomeTab.Series) return catalogCategory.set(selectedTab, id)
        val top = backStack.lastOrNull() as? LiveRoute
        if (top != null) backStack[backStack.size - 1] = top.copy(group = id) else navigate(LiveRoute(id, ""), id)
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

    fun currentTab(): HomeTab = selectedTab

    /** Whether the side rail is expanded (it is while it holds focus). */
    @JvmField val railExpanded = mutableStateOf(false)

    fun isRailExpanded(): Boolean = railExpanded.value

    /** Key of the home content; a new value builds the content again from scratch. */
    @JvmField val contentKey = androidx.compose.runtime.mutableIntStateOf(0)

    /** Loading while MainActivity opens the session (the splash shows), Ready once it is open. */
    @JvmField val phase = mutableStateOf(LoadState.Loading)

    fun loadState(): LoadState = phase.value

    /** True once an item was selected (by the user or restored from a route), so start focus is left alone. */
    fun isHandled(): Boolean = selectedKey != null

    /** The whole live, movie or series list ([app.tela.player.data.FavEntry.LIVE], MOVIE, SERIES) through DataCache; null when it can't be loaded. */
    suspend fun loadAll(type: String, xc: XtreamClient): List<Any>? = try {
        when (type) {
            app.tela.player.data.FavEntry.LIVE -> DataCache.getOrLoad("live:__all__") { xc.fetchLiveStreams(null) }
            app.tela.player.data.FavEntry.MOVIE -> DataCache.getOrLoad("vod:__all__") { xc.fetchVodStreams(null) }
            else -> DataCache.getOrLoad("series:__all__") { xc.fetchSeries(null) }
        }
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    /** Ids of the categories under cache [key] that search leaves out; empty unless parental control is on and locked. */
    suspend fun loadCategories(key: String, loader: suspend () -> List<Category>): Set<String> =
        if (!WatchHistory.needsSetup()) emptySet()
        else CategoryMerger.merge(this, runCatching { DataCache.getOrLoad(key, loader) }.getOrDefault(emptyList()))
}
