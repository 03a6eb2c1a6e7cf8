package app.ui

import androidx.compose.runtime.mutableStateOf

/** Details state of the open movie or series: its loaded info and the name of its category. */
class CatalogViewModel {
    @JvmField val info = mutableStateOf<Any?>(null)
    @JvmField val categoryName = mutableStateOf<String?>(null)

    /** The category list cached under [key], loaded once, as a set. */
    suspend fun loadCachedSet(key: String, load: suspend () -> List<Category>): Set<Category> =
        DataCache.getOrLoad(key, load).toSet()

    fun applyVodCategories(movie: Movie, info: Any, cats: Set<Category>) =
        apply(info, cats.firstOrNull { it.id == movie.categoryId })

    fun applySeriesCategories(series: Series, info: Any, cats: Set<Category>) =
        apply(info, cats.firstOrNull { it.id == series.categoryId })

    private fun apply(value: Any, category: Category?) {
        info.value = value
        categoryName.value = category?.name
    }
}
