/*
 * Loads the live streams to show for a category, taking one of two load paths chosen by variant.
 * Favorites come back as given. "__search__" matches names against the normalized query over the
 * cached full list. Other categories load through DataCache under "live:<category>". Both paths
 * drop streams whose categoryId is in hidden, but only for "__all__" and search results.
 */
package app.ui

import kotlinx.coroutines.withContext

private class LiveChannelLoader2(private val variant: Int, private val category: String, private val favorites: java.util.ArrayList<LiveStream>, private val rawQuery: String, private val source: HomeViewModel, private val repository: XtreamClient, private val hidden: Set<String>
) {
    private var step = 0
    private var query: String? = null

    /**
     * Only variant 0 takes the path with the 250 ms delay; any other value, negative included,
     * takes loadVariantOne.
     */
    suspend operator fun invoke(): List<LiveStream> = if (variant != 0) loadVariantOne() else loadVariantZero()


    private suspend fun loadVariantZero(): List<LiveStream> {
        if (category == "__fav__") return favorites
        // The delay is cancellable, so a coroutine cancelled within 250 ms does no cache lookup or
        // fetch; favorites return before it.
        kotlinx.coroutines.delay(250L)
        val vis = when (category) {
            "__search__" -> {
                query = SearchUtils.normalizeText(rawQuery)
                // Search reads the same "live:__all__" entry as the All tab, so both share one
                // fetch made with a null category.
                val all = DataCache.getOrLoad("live:__all__") { repository.fetchLiveStreams(null) }
                withContext(kotlinx.coroutines.Dispatchers.Default) {
                    all.filter { ch -> SearchUtils.containsQuery(SearchUtils.normalizeText(ch.streamName), query ?: "") }
                }
            }
            else -> DataCache.getOrLoad("live:$category") { repository.fetchLiveStreams(if (category == "__all__") null else category) }
        }
        // Oculta categorias restritas no browse geral e na busca por texto da aba Todos.
        return when (category) {
            "__all__", "__search__" -> if (hidden.isEmpty()) vis else
                withContext(kotlinx.coroutines.Dispatchers.Default) { vis.filter { it.categoryId !in hidden } }
            else -> vis
        }
    }


    private suspend fun loadVariantOne(): List<LiveStream> = when (category) {
        "__fav__" -> favorites
        "__all__" -> {
            val all = DataCache.getOrLoad("live:__all__") { repository.fetchLiveStreams(null) }
            // Remove em runtime canais cujas categorias foram ocultadas
            all.filter { it.categoryId !in hidden }
        }
        "__search__" -> {
            query = SearchUtils.normalizeText(rawQuery)
            val all = DataCache.getOrLoad("live:__all__") { repository.fetchLiveStreams(null) }
            withContext(kotlinx.coroutines.Dispatchers.Default) {
                // The hidden check runs in the same pass as the name match here, while "__all__"
                // filters hidden on the caller's dispatcher.
                all.filter { ch -> SearchUtils.containsQuery(SearchUtils.normalizeText(ch.streamName), query ?: "") && ch.categoryId !in hidden }
            }
        }
        else -> DataCache.getOrLoad("live:$category") { repository.fetchLiveStreams(category) }
    }
}
