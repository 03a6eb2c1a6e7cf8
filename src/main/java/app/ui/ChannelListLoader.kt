/*
 * Builds the item list for one category from one of three sources: favorites converted to vod or
 * series entries, the fallback list for keys TmdbRows recognizes, or the fetcher. Search fetches
 * "__all__" and filters it by the normalized query. Favorites and fetched items are dropped when
 * their category id is in excludedIds.
 */
package app.ui

import app.tela.player.data.FavEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChannelListLoader(
    private val category: String,
    private val favorites: ArrayList<FavEntry>,
    private val fallback: List<Any?>?,
    private val query: String,
    private val fetcher: suspend (String) -> List<Any?>,
    private val excludedIds: Set<Any?>,
    private val isVod: Boolean,
) {
    suspend fun load(): List<Any?> {
        val filtered = if (category == "__fav__") {
            favorites
                .filter { it.categoryId !in excludedIds }
                .map { if (isVod) it.toVod() else it.toSeries() }
        } else if (TmdbRows.isTmdbKey(category)) {
            // A null fallback gives an empty list, and this branch applies no exclusion.
            fallback ?: emptyList()
        } else {
            // Only fetched and search results wait 150 ms; the favorites and fallback branches
            // return without this delay.
            delay(150)
            val raw: List<Any?> = if (category == "__search__") {
                val normalized = SearchUtils.normalizeText(query)
                val all = fetcher("__all__")
                // Filters the full list against the normalized query on the Default dispatcher, off
                // the caller's context.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.Default, FilterByTagCoroutine(normalized, all, null) as suspend CoroutineScope.() -> List<Any?>)
            } else {
                fetcher(category)
            }
            raw.filter { item ->
                val id = when (item) {
                    is Movie -> item.categoryId
                    is Series -> item.categoryId
                    else -> null
                }
                // Items that are neither Movie nor Series get a null id, so they are kept unless
                // excludedIds contains null.
                id !in excludedIds
            }
        }
        return filtered
    }
}
