package app.ui

import androidx.compose.runtime.mutableStateOf
import app.tela.player.data.FavEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The server's categories of a Movies ([movies]) or Series tab that search and lists leave out (adult ones under parental control). */
private suspend fun hiddenIds(vm: HomeViewModel, xc: XtreamClient, movies: Boolean): Set<String> =
    if (movies) vm.loadCategories("vodcats") { xc.fetchCategories("get_vod_categories") }
    else vm.loadCategories("seriescats") { xc.fetchCategories("get_series_categories") }

/**
 * The titles of [category] on a Movies or Series tab through ChannelListLoader: My List ("__fav__"),
 * a TMDB row (its [tmdbItems]), a search ("__search__" with the view model's search text), all or one category.
 */
suspend fun loadCatalogList(vm: HomeViewModel, xc: XtreamClient, movies: Boolean, category: String, tmdbItems: List<Any?>?): List<Any?> {
    val type = if (movies) FavEntry.MOVIE else FavEntry.SERIES
    val favorites = ArrayList(WatchHistory.favorites.filter { it.type == type })
    val fetcher: suspend (String) -> List<Any?> = if (movies) StreamListLoader(true, xc, vm) else { id -> LoadSeriesList(vm, xc).invoke(id) }
    return ChannelListLoader(category, favorites, tmdbItems, vm.searchText.value, fetcher, hiddenIds(vm, xc, movies), movies).load()
}

/** The TMDB rows (trending, new, top) of a Movies or Series tab matched to the catalogue; none when the feature is off or the rows fail. */
suspend fun loadTmdbRows(vm: HomeViewModel, xc: XtreamClient, movies: Boolean, categories: List<Category>): List<Row> {
    // The type names the pending keys of hidden categories: "vod:<id>" or "series:<id>".
    val type = if (movies) "vod" else "series"
    val input = mutableStateOf<Any?>(null)
    AsyncValueSetter(input, type) { vm.loadAll(if (movies) FavEntry.MOVIE else FavEntry.SERIES, xc) ?: emptyList() }.run()
    val rows = input.value as? RowsInput ?: return emptyList()
    val build = PluginLoader(type, rows, categories, hiddenIds(vm, xc, movies), WatchHistory.pendingEntries.toSet(),
        { item: Any? -> if (item is Movie) item.id else (item as Series).id },
        { item: Any? -> if (item is Movie) item.name else (item as Series).name },
        { item: Any? -> (if (item is Movie) item.categoryId else (item as Series).categoryId) ?: "" },
        { item: Any? -> (item as? Series)?.releaseDate }, null)
    @Suppress("UNCHECKED_CAST")
    return withContext(Dispatchers.Default, build as suspend CoroutineScope.() -> List<Row>)
}
