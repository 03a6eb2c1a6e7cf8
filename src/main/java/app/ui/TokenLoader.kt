/*
 * Returns an empty string when the info already has a trailer; otherwise returns the series
 * trailer, fetched through the current session and cached by series id.
 */
package app.ui

class TokenLoader(
    private val initCache: Int,
    private val onSuccess: SeriesInfo,
    private val onError: HomeViewModel,
    private val signature: Series
) {
    suspend fun load() = when {
        onSuccess.youtubeTrailer != null -> ""
        else -> {
            val cacheKey = "tt:tv:" + signature.id
            DataCache.getOrLoad(cacheKey) {
                SessionManager.currentSession?.fetchSeriesInfo(signature)?.youtubeTrailer ?: ""
            } as String
        }
    }
}
