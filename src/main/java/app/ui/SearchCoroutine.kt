/*
 * Runs a search by loading the live, movie and series lists plus their category lists, then
 * filtering them against the query on the main thread.
 */
package app.ui

import app.tela.player.data.FavEntry.Companion.LIVE
import app.tela.player.data.FavEntry.Companion.MOVIE
import app.tela.player.data.FavEntry.Companion.SERIES
import app.vivaplay.mobile.R
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.searchCoroutine(query: String, repo: HomeViewModel, xc: XtreamClient): Any? {
    // The three lists load concurrently in this scope, while the category loads below run one
    // after another in the meantime.
    val liveJob = async { repo.loadAll(LIVE, xc) }
    val movieJob = async { repo.loadAll(MOVIE, xc) }
    val seriesJob = async { repo.loadAll(SERIES, xc) }
    val liveCats = repo.loadCategories("livecats") { xc.fetchCategories("get_live_categories") }
    val vodCats = repo.loadCategories("vodcats") { xc.fetchCategories("get_vod_categories") }
    val seriesCats = repo.loadCategories("seriescats") { xc.fetchCategories("get_series_categories") }

    val liveList = liveJob.await()
    val vodList = movieJob.await()
    val seriesList = seriesJob.await()

    // The search fails only when all three lists are missing; a single null list is passed on to
    // filtering.
    if (liveList == null && vodList == null && seriesList == null) {
        throw IOException(appString(R.string.mob_search_fail))
    }

    return withContext(
        Dispatchers.Main,
        FilterItemsCoroutine(query, liveList, vodList, seriesList, liveCats, vodCats, seriesCats, null) as suspend CoroutineScope.() -> SearchResults
    )
}
