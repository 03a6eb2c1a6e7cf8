package app.ui

/**
 * Loads the trailer id of a movie whose details came without one: the movie's details are asked
 * from the IPTV server again (get_vod_info); "" when it names none or no account is open.
 */
class MovieUrlLoader(private val request: MovieInfo, private val mode: Int) : suspend () -> String {
    override suspend fun invoke(): String {
        val client = SessionManager.currentSession ?: return ""
        val movie = Movie(request.id, request.name, request.coverImage, request.rating, request.extension, request.categoryId, 0L)
        return client.fetchVodInfo(movie).youtubeTrailer ?: ""
    }
}
