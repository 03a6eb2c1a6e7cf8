package app.ui

internal class LoadSeriesList(
    private val mapper: CatalogRepository,
    private val cache: XtreamClient,
) {
    suspend fun invoke(seriesId: String): List<Any> {
        // The all-series key is separate from per-category keys, so each is cached on its own.
        return if (seriesId == "__all__") {
            @Suppress("UNCHECKED_CAST")
            DataCache.getOrLoad(
                "series:__all__",
                ClientQuery(cache, null, 19),
            ) as List<Any>
        } else {
            val key = TextUtils2.concat("series:", seriesId)
            @Suppress("UNCHECKED_CAST")
            DataCache.getOrLoad(key, SeriesQuery(cache, seriesId, null, 1)) as List<Any>
        }
    }
}
