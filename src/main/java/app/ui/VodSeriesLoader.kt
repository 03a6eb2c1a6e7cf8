package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VodSeriesLoader(private val client: HomeViewModel, private val request: Category?, private val producer: XtreamClient, private val mode: Int = 0) : suspend () -> Any? {
    override suspend fun invoke(): Any? = load()

    /**
     * mode 0: cached VOD list of the category, transformed off the main thread; empty without a category.
     * mode 1 and 3: cached series entries of the category.
     * mode 2: cached VOD list of the category, transformed off the main thread.
     * any other mode: cached VOD entries of the category.
     */
    suspend fun load(): Any? {
        val value = mode
        if (value == 0) {
            val category = request ?: return emptyList<Any?>()
            val run = "vod:" + category.id
            // The cache key carries a "vod:" or "series:" prefix, so VOD and series lists of one
            // category never share an entry.
            val list = DataCache.getOrLoad(run, CategoryLoadCoroutine(producer, category, null, 1)) as List<Any?>
            // The transform runs on the IO dispatcher so a large list does not block the caller's
            // thread.
            val queue = withContext(Dispatchers.IO) {
                itemTransform(list)
            }
            return queue
        }
        if (value == 1) {
            // Only mode 0 tolerates a null category; this and later modes throw on null.
            val category2 = request!!
            val run2 = "series:" + category2.id
            val series = DataCache.getOrLoad(run2, CategoryLoadCoroutine(producer, category2, null, 2))
            return series
        }
        if (value == 2) {
            val category3 = request!!
            val run3 = "vod:" + category3.id
            val list2 = DataCache.getOrLoad(run3, CategoryLoadCoroutine(producer, category3, null, 3)) as List<Any?>
            val queue2 = withContext(Dispatchers.IO) {
                vodListTransform(list2)
            }
            return queue2
        }
        if (value == 3) {
            val category4 = request!!
            val run4 = "series:" + category4.id
            val series2 = DataCache.getOrLoad(run4, CategoryLoadCoroutine(producer, category4, null, 6))
            return series2
        }
        // Every mode above 3 lands here with the same "vod:" key as modes 0 and 2, so they share
        // one cached entry.
        val category5 = request!!
        val run5 = "vod:" + category5.id
        val q = DataCache.getOrLoad(run5, CategoryLoadCoroutine(producer, category5, null, 7))
        return q
    }
}

/** The hero's titles: the category's movies, newest first. */
private fun itemTransform(list: List<Any?>): List<Movie> = list.filterIsInstance<Movie>().sortedByDescending { it.added }

/** A shelf's titles: the whole category, newest first. */
private fun vodListTransform(list: List<Any?>): List<Movie> = list.filterIsInstance<Movie>().sortedByDescending { it.added }
