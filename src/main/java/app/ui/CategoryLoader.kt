package app.ui

/** Carrega pelo cache compartilhado a lista indicada por [kind], com a chave e o loader correspondentes. */
suspend fun loadCategories(kind: Int, repo: XtreamClient): Any? = when (kind) {
    // Several kinds share the same cache key, so they reuse one loaded list.
    0 -> DataCache.cache.getOrLoad("vodcats") { repo.loadVodCategories() }
    1 -> DataCache.cache.getOrLoad("seriescats") { repo.loadSeriesCategories() }
    2 -> DataCache.cache.getOrLoad("seriescats") { repo.loadSeriesCategories() }
    3 -> DataCache.cache.getOrLoad("vodcats") { repo.loadVodCategories() }
    4 -> DataCache.cache.getOrLoad("livecats") { repo.loadLiveCategories() }
    5 -> DataCache.cache.getOrLoad("seriescats") { repo.loadSeriesCategories() }
    6 -> DataCache.cache.getOrLoad("vodcats") { repo.loadVodCategories() }
    7 -> DataCache.cache.getOrLoad("livecats") { repo.loadLiveCategories() }
    // Kinds 8 and 9 load full lists rather than categories.
    8 -> DataCache.cache.getOrLoad("live:__all__") { repo.loadLiveList() }
    9 -> DataCache.cache.getOrLoad("series:__all__") { repo.loadSeriesList() }
    else -> DataCache.cache.getOrLoad("vod:__all__") { repo.loadVodList() }
}
