/*
 * Returns VOD stream lists through DataCache, keyed "vod:" plus the category. "__all__" loads with
 * a null category under "vod:__all__".
 */
package app.ui

object VodListLoader {

    suspend fun vodListLoader(category: String, client: XtreamClient, repository: HomeViewModel): List<*> {
        if (category == "__all__") {
            return DataCache.getOrLoad("vod:__all__") { client.fetchVodStreams(null) }
        }
        val key = "vod:" + category
        val loader: suspend () -> List<Movie> = { client.fetchVodStreams(category) }
        return DataCache.getOrLoad(key, loader)
    }
}
