package app.ui

import app.vivaplay.mobile.R
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.searchCoroutine(query: String, repo: HomeViewModel, xc: XtreamClient): Any? {
    // The three catalog loads run concurrently while categories load on this coroutine.
    val liveJob = async { repo.loadAll(LIVE, xc) }
    val movieJob = async { repo.loadAll(MOVIE, xc) }
    val seriesJob = async { repo.loadAll(SERIES, xc) }
    val liveCats = repo.loadCategories("livecats") { xc.fetchLiveCategories() }
    val vodCats = repo.loadCategories("vodcats") { xc.fetchVodCategories() }
    val seriesCats = repo.loadCategories("seriescats") { xc.fetchSeriesCategories() }

    val liveList = liveJob.await()
    val vodList = movieJob.await()
    val seriesList = seriesJob.await()

    // Fails only when all three loads return null; partial results still build a result.
    if (liveList == null && vodList == null && seriesList == null) {
        throw IOException(Resources2.getString(R.string.mob_search_fail))
    }

    // The result is built on the main thread.
    return withContext(Dispatchers.Main) {
        SearchResultBuilder(query, liveList, vodList, seriesList, liveCats, vodCats, seriesCats)
    }
}
