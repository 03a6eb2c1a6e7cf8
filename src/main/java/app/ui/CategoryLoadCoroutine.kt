package app.ui

/**
 * Kinds 0 and 4 load live streams, 2 and 6 load series, and any other kind loads VOD.
 */
private suspend fun categoryLoadCoroutine(kind: Int, xc: XtreamClient, cat: Category): Any? = when (kind) {
    0 -> xc.fetchLiveStreams(cat.id)
    2 -> xc.fetchSeries(cat.id)
    // "__all__" stands for no category filter.
    4 -> xc.fetchLiveStreams(if (cat.id == "__all__") null else cat.id)
    6 -> xc.fetchSeries(cat.id)
    else -> xc.fetchVodStreams(cat.id)
}

/** The cache loader for one category's list of the given [kind] (see [categoryLoadCoroutine]); [cont] is unused. */
class CategoryLoadCoroutine(private val xc: XtreamClient, private val cat: Category, cont: Any?, private val kind: Int) : suspend () -> Any {
    override suspend fun invoke(): Any = categoryLoadCoroutine(kind, xc, cat)!!
}
