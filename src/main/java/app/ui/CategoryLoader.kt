package app.ui

/** Carrega pelo cache compartilhado a lista indicada por [kind], com a chave e o loader correspondentes. */
suspend fun loadCategories(kind: Int, repo: XtreamClient): Any = when (kind) {
    // Several kinds share the same cache key, so they reuse one loaded list.
    0 -> DataCache.getOrLoad("vodcats") { repo.fetchCategories("get_vod_categories") }
    1 -> DataCache.getOrLoad("seriescats") { repo.fetchCategories("get_series_categories") }
    2 -> DataCache.getOrLoad("seriescats") { repo.fetchCategories("get_series_categories") }
    3 -> DataCache.getOrLoad("vodcats") { repo.fetchCategories("get_vod_categories") }
    4 -> DataCache.getOrLoad("livecats") { repo.fetchCategories("get_live_categories") }
    5 -> DataCache.getOrLoad("seriescats") { repo.fetchCategories("get_series_categories") }
    6 -> DataCache.getOrLoad("vodcats") { repo.fetchCategories("get_vod_categories") }
    7 -> DataCache.getOrLoad("livecats") { repo.fetchCategories("get_live_categories") }
    // Kinds 8 and 9 load full lists rather than categories.
    8 -> DataCache.getOrLoad("live:__all__") { repo.fetchLiveStreams(null) }
    9 -> DataCache.getOrLoad("series:__all__") { repo.fetchSeries(null) }
    else -> DataCache.getOrLoad("vod:__all__") { repo.fetchVodStreams(null) }
}

/** The loader of [loadCategories] for [kind], as a value that screens remember and run. */
class CategoryLoader(private val owner: Any?, private val repo: XtreamClient, private val kind: Int) : suspend () -> Any {
    constructor(owner: Any?, repo: XtreamClient, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(owner, repo, kind)

    override suspend fun invoke(): Any = loadCategories(kind, repo)
}
