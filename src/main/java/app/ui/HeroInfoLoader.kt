package app.ui

/** Loads the details of the hero's current movie; no movie gives null. */
class HeroInfoLoader(
    private val movie: Movie?,
    private val vm: HomeViewModel,
    private val client: XtreamClient,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = movie?.let { client.fetchVodInfo(it) }
}
