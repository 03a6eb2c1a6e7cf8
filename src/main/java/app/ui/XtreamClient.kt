/*
 * Talks to an Xtream-style player API for one account and turns its JSON into the app's session,
 * catalogue, detail and programme-guide models. Accounts of kind "link" are answered from a shared
 * PlaylistLoader cache; all others get a player_api.php URL from buildApiRequest on the current
 * host, which executeAsync passes to ApiActionHandler on the IO dispatcher, and executeAndParse
 * performs the blocking GET and JSON parse. Catalogue lists are parsed by CatalogLoader on the
 * Default dispatcher. authenticate stores the server's timezone, which parseEpgListings later uses
 * for text dates, so guide times depend on whether it ran first.
 */
package app.ui

import android.util.Base64
import app.vivaplay.mobile.R
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class XtreamClient(@JvmField val account: Account) {
    /**
     * Used only by executeAndParse: unknown keys are ignored, loose JSON syntax is accepted, and
     * coerceInputValues lets invalid or null values fall back to defaults instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    // Shared playlist cache for "link" accounts, one per server URL. Xtream accounts → null.
    @JvmField val liveCache: PlaylistLoader? =
        if (account.kind == "link") synchronized(PlaylistLoader.cache) { PlaylistLoader.cache.getOrPut(account.dns) { PlaylistLoader(account.dns) } } else null

    // Hosts this server may be reachable on: the DNS candidates followed by the account's own server.
    // "link" accounts have no candidates, only the server itself.
    val hosts: List<String> = (
        if (account.kind == "link") emptyList()
        else {
            // The DNS table must be loaded before its map is read on the next line.
            DnsHosts.ensureLoaded()
            // The normalized server URL is the lookup key; with no entry the candidate list is
            // empty, so hosts holds only account.dns and is never empty.
            RemoteConfigLoader.normalizeUrl(account.dns)?.let { DnsHosts.hosts[it] }.orEmpty()
        }
    ) + account.dns
    /**
     * Volatile so a change made on one thread is seen by requests built on another; nothing in
     * this class changes it.
     */
    @Volatile var hostIndex = 0
    /**
     * Because hosts always has at least one entry, an index past the end is clamped to the last
     * entry, the account's own server; for example, an index of 5 with 3 hosts picks hosts[2].
     */
    fun currentHost(): String = hosts[hostIndex.coerceAtMost(hosts.size - 1)]

    /**
     * Padding is allowed only at the end, at most two characters.
     */
    private val base64Pattern = Regex("^[A-Za-z0-9+/]+={0,2}$")
    var timeZone: TimeZone? = null

    private fun buildApiRequest(action: String?, params: Map<String, String>): HttpUrl {
        // Every API call goes to whichever host currentHost picks at the moment the URL is built.
        val baseUrl = "${currentHost()}/player_api.php"
        val urlBuilder = baseUrl.toHttpUrl().newBuilder()
            .addQueryParameter("username", account.username)
            .addQueryParameter("password", account.password)
        // A null action adds no action parameter; authenticate relies on this to get the bare
        // account and server info reply.
        action?.let { urlBuilder.addQueryParameter("action", it) }
        // Extra parameters follow the credentials and action; OkHttp encodes each name and value.
        params.forEach { (k, v) -> urlBuilder.addQueryParameter(k, v) }
        return urlBuilder.build()
    }

    // Returns the decoded text when the value is valid Base64 of printable UTF-8, else the trimmed value.
    private fun decodeIfBase64(s: String?): String {
        if (s.isNullOrBlank()) return ""
        val t = s.trim()
        // Text whose length is not a multiple of 4 is returned unchanged, so "Hello" (5
        // characters) is never decoded; a plain 4-letter word such as "News" does reach the
        // decoder and is kept only by the checks below.
        if (t.length % 4 != 0 || !t.matches(base64Pattern)) return t
        return try {
            val decoded = String(Base64.decode(t, Base64.DEFAULT), Charsets.UTF_8).trim()
            // A U+FFFD replacement character appears when the bytes are not valid UTF-8, and
            // control characters other than newline mark binary output; either case keeps the
            // original text.
            if (decoded.isNotEmpty() && !decoded.contains('\uFFFD')
                && decoded.none { it.isISOControl() && it != '\n' }) decoded else t
        } catch (_: Exception) { t }
    }

    suspend fun authenticate(): SessionStore {
        // Link accounts: validate by loading the playlist.
        liveCache?.let {
            // The playlist load is awaited before returning; the session built below is a fixed
            // placeholder with Active status and no expiry or connection limits.
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> PlaylistLoader.loadPlaylist(it, c) }
            return SessionStore(
                username = "",
                status = "Active",
                expDate = null,
                isTrial = false,
                activeConnections = null,
                maxConnections = null,
                createdAt = null
            )
        }
        val responseText = executeAsync(buildApiRequest(null, emptyMap()))
        // Any reply that is not a JSON object is treated as failed credentials.
        val root = responseText as? JsonObject ?: throw ApiException(appString(R.string.data_err_bad_login))
        
        // Remember the server's timezone when it names a valid one
        root.obj("server_info")?.string("timezone")?.let { tz ->
            val zone = TimeZone.getTimeZone(tz)
            // TimeZone.getTimeZone returns GMT for names it does not know, so comparing the id
            // keeps "Europe/Paris" but ignores an unknown name.
            if (zone.id == tz) timeZone = zone
        }
        
        // A missing user_info object or an auth value other than 1 both count as a bad login.
        val user = root.obj("user_info") ?: throw ApiException(appString(R.string.data_err_bad_login))
        if (user.int("auth") != 1) throw ApiException(appString(R.string.data_err_bad_login))
        
        val store = SessionStore(
            username = user.string("username") ?: account.username,
            status = user.string("status") ?: "Active",
            expDate = user.long("exp_date")?.takeIf { it > 0 },
            isTrial = user.int("is_trial") == 1,
            activeConnections = user.int("active_cons"),
            maxConnections = user.int("max_connections"),
            createdAt = user.long("created_at")
        )
        
        // The status is compared in lower case, so "Expired" and "EXPIRED" both fail; any other
        // status, including unknown ones, is accepted.
        when (store.status.lowercase()) {
            "expired" -> throw ApiException(appString(R.string.data_err_expired))
            "banned", "disabled" -> throw ApiException(appString(R.string.data_err_disabled))
        }
        return store
    }

    /**
     * Each list fetch builds a URL, awaits the JSON, then hands it to CatalogLoader, whose parse
     * runs on the Default dispatcher through loadInBackground.
     */
    suspend fun fetchCategories(action: String): List<Category> {
        val scalars = executeAsync(buildApiRequest(action, emptyMap()))
        return CatalogLoader(scalars, 1).loadInBackground()
    }

    suspend fun fetchLiveStreams(category: String?): List<LiveStream> {
        // A null category omits the category_id parameter from the request.
        val params = if (category != null) mapOf("category_id" to category) else emptyMap()
        val scalars = executeAsync(buildApiRequest("get_live_streams", params))
        return CatalogLoader(scalars, 0).loadInBackground()
    }

    suspend fun fetchVodStreams(category: String?): List<Movie> {
        val params = if (category != null) mapOf("category_id" to category) else emptyMap()
        val scalars = executeAsync(buildApiRequest("get_vod_streams", params))
        return CatalogLoader(scalars, 3).loadInBackground()
    }

    suspend fun fetchSeries(category: String?): List<Series> {
        val params = if (category != null) mapOf("category_id" to category) else emptyMap()
        val scalars = executeAsync(buildApiRequest("get_series", params))
        return CatalogLoader(scalars, 2).loadInBackground()
    }

    // Live URL without a network round-trip. Link accounts use the first alternative URL of the cached
    // channel (null when there is none); Xtream accounts get a built /live/ URL.
    fun liveScalarUrl(id: String, format: String): String? {
        liveCache?.let { cache ->
            return cache.channels[id]?.jsonArray("alts")?.objects()?.firstOrNull()?.string("url")
        }
        return buildStreamUrl("live", id, if (format == "ts") "m3u8" else "ts")
    }

    fun liveStreamUrl(id: String, format: String): String = buildStreamUrl("live", id, format)

    /**
     * For a non-link account, buildStreamUrl("movie", "42", "mkv") gives
     * "<host>/movie/<username>/<password>/42.mkv". A link account whose cache has no entry for the
     * key also falls through to this built URL.
     */
    fun buildStreamUrl(type: String, id: String, extension: String): String {
        // Series (type=="series") keys are namespaced "e:<id>" in the playlist cache.
        val cacheKey = if (type == "series") "e:$id" else id
        liveCache?.channels?.get(cacheKey)?.string("url")?.let { return it } // Link accounts play from the playlist URL.
        return currentHost().toHttpUrl().newBuilder()
            .addPathSegment(type)
            .addPathSegment(account.username)
            .addPathSegment(account.password)
            .addPathSegment("$id.$extension")
            .build().toString()
    }

    suspend fun fetchSeriesInfo(series: Series): SeriesInfo {
        val scalars = executeAsync(buildApiRequest("get_series_info", mapOf("series_id" to series.id)))
        // Unlike fetchVodInfo, a reply that is not an object is an error here.
        val root = scalars as? JsonObject ?: throw IOException(appString(R.string.data_err_series_not_found))
        val info = root.obj("info")

        val episodesMap = mutableMapOf<Int, MutableList<ChapterItem>>()
        // Episode ids already added are skipped, so an episode listed under two seasons or twice
        // in the flat list is kept only once, in its first position.
        val seenEpisodeIds = hashSetOf<String>()
        fun addEpisode(seasonKey: Int?, episode: JsonObject) {
            val id = episode.string("id") ?: return
            if (!seenEpisodeIds.add(id)) return // de-duplicate by episode ID across the entire payload
            // The episode's own season field wins over the key it was listed under; with neither,
            // it goes to season 1. For example, an episode with season 3 under key "2" is stored
            // in season 3.
            val season = episode.int("season") ?: seasonKey ?: 1
            val episodeInfo = episode.obj("info")
            val list = episodesMap.getOrPut(season) { mutableListOf() }
            list.add(ChapterItem(
                id = id,
                season = season,
                episodeNumber = episode.int("episode_num") ?: (episodesMap[season]?.size ?: 0) + 1,
                title = episode.string("title") ?: appString(R.string.data_episode),
                extension = episode.string("container_extension") ?: "mp4",
                plot = episodeInfo?.string("plot"),
                coverImage = episodeInfo?.string("movie_image") ?: episodeInfo?.string("cover_big"),
                durationSecs = episodeInfo?.int("duration_secs")
            ))
        }

        // Episodes come either keyed by season (`{"1":[…]}`) or as a flat list. Handle both.
        val episodesEl = root["episodes"]
        when (episodesEl) {
            is JsonObject -> for ((sKey, value) in episodesEl) {
                // A key that is not a number gives null, leaving the season to the episode's field
                // or the default of 1.
                val seasonNumber = sKey.toIntOrNull()
                value.objects().forEach { addEpisode(seasonNumber, it) }
            }
            // Flat list: each entry is either an array of episodes…
            is JsonArray -> for (entry in episodesEl) {
                if (entry is JsonArray) {
                    entry.objects().forEach { addEpisode(null, it) }
                }
                else (entry as? JsonObject)?.let { addEpisode(null, it) } // …or an episode itself
            }
            else -> {} // anything else = an empty season map.
        }

        // Sort each season's episodes
        episodesMap.values.forEach { list -> if (list.size > 1) list.sortWith(EpisodeComparator) }

        // Every field falls back to the series card when info lacks it; a rating of "0" counts as
        // missing, the release date is cut to its first 4 characters, tmdb ids keep only digits
        // and are dropped when empty or "0", and seasons are the map keys in ascending order.
        return SeriesInfo(
            name = info?.string("name") ?: series.name, coverImage = info?.string("cover") ?: series.cover,
            backdropImage = info?.imageUrl() ?: series.backdrop ?: series.cover, plot = info?.string("plot") ?: series.plot,
            genre = info?.string("genre") ?: series.genre, releaseDate = info?.string("releaseDate")?.take(4) ?: series.releaseDate,
            rating = info?.string("rating")?.takeIf { it != "0" } ?: series.rating, castDirector = info?.string("cast"),
            seasons = episodesMap.keys.sorted(),
            episodesBySeason = episodesMap,
            youtubeTrailer = (info?.string("youtube_trailer") ?: info?.string("trailer")).extractYoutubeId(),
            tmdbId = (info?.string("tmdb") ?: info?.string("tmdb_id"))?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() && it != "0" },
            categoryId = info?.string("category_id") ?: series.categoryId
        )
    }

    suspend fun fetchVodInfo(movie: Movie): MovieInfo {
        val scalars = executeAsync(buildApiRequest("get_vod_info", mapOf("vod_id" to movie.id)))
        // A reply that is not an object gives nulls here, so every field falls back to the movie
        // card instead of failing.
        val root = scalars as? JsonObject
        val info = root?.obj("info")
        val movieData = root?.obj("movie_data")
        return MovieInfo(
            id = movie.id,
            // Prefer movie_data.name, then info.name, then the card's name.
            name = movieData?.string("name") ?: info?.string("name") ?: movie.name,
            coverImage = info?.string("movie_image") ?: info?.string("cover_big") ?: movie.coverImage,
            backdropImage = info?.imageUrl() ?: info?.string("movie_image") ?: movie.coverImage,
            plot = info?.string("plot") ?: info?.string("description"),
            genre = info?.string("genre"),
            castDirector = info?.string("director"),
            cast = info?.string("cast") ?: info?.string("actors"),
            releaseDate = (info?.string("releasedate") ?: info?.string("release_date"))?.take(4),
            duration = info?.string("duration"),
            rating = info?.string("rating")?.takeIf { it != "0" } ?: movie.rating,
            extension = movieData?.string("container_extension") ?: movie.extension,
            youtubeTrailer = (info?.string("youtube_trailer") ?: info?.string("trailer")).extractYoutubeId(),
            tmdbId = (info?.string("tmdb_id") ?: info?.string("tmdb"))?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() && it != "0" },
            categoryId = movieData?.string("category_id") ?: info?.string("category_id") ?: movie.categoryId
        )
    }

    suspend fun fetchShortEpg(streamId: String): List<EpgItem> {
        // The guide is asked for under the id VariantCache maps the stream to, not the raw stream
        // id.
        val epgId = VariantCache.resolveVariant(streamId)
        // The simple date table is tried first; get_short_epg is only asked when it has nothing.
        val fromSimple = fetchSimpleDataTable(epgId)
        if (fromSimple.isNotEmpty()) return fromSimple
        val fromShort = try {
            val scalars = executeAsync(buildApiRequest("get_short_epg", mapOf("stream_id" to epgId, "limit" to "20")))
            parseEpgListings(scalars)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        // Sorted by start time, since the server's order is not relied on.
        return fromShort.sortedBy { it.startSec }
    }

    // Upcoming programmes (ending after the current system time), at most `limit` of them.
    // get_short_epg is asked first; when it has nothing still running or ahead, the simple date table
    // is used instead.
    suspend fun getUpcomingEpg(streamId: String, limit: Int): List<EpgItem> {
        val epgId = VariantCache.resolveVariant(streamId)
        val fromRich = try {
            val scalars = executeAsync(buildApiRequest("get_short_epg", mapOf("stream_id" to epgId, "limit" to limit.toString())))
            parseEpgListings(scalars)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        // Epoch seconds, matching the units of startSec and endSec.
        val now = System.currentTimeMillis() / 1000
        // A programme that ended 10 seconds ago is dropped, while one still running is kept; if
        // none is still running or upcoming, the simple table is tried instead.
        if (fromRich.any { it.endSec > now }) return fromRich.filter { it.endSec > now }.take(limit)
        val fromSimple = try {
            fetchSimpleDataTable(epgId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        return fromSimple.filter { it.endSec > now }.take(limit)
    }

    private suspend fun fetchSimpleDataTable(streamId: String): List<EpgItem> {
        val epgId = VariantCache.resolveVariant(streamId)
        // Panels spell this action two ways; the first one returning listings wins.
        for (action in listOf("get_simple_date_table", "get_simple_data_table")) {
            val listings = try {
                parseEpgListings(executeAsync(buildApiRequest(action, mapOf("stream_id" to epgId))))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            // Results are sorted by start time; an empty or failed reply moves on to the second
            // spelling, and when both fail the result is empty.
            if (listings.isNotEmpty()) return listings.sortedBy { it.startSec }
        }
        return emptyList()
    }

    private fun parseEpgListings(scalars: JsonElement): List<EpgItem> {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. Text
        // dates are parsed in the stored server timeZone, or the device's default when none is known.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // Without a stored zone the formatter keeps the device's default zone.
        timeZone?.let { format.timeZone = it }
        // Date text to epoch seconds; null when it does not parse.
        fun parseTime(timeStr: String): Long? = runCatching { format.parse(timeStr)?.let { it.time / 1000 } }.getOrNull()
        val root = scalars as? JsonObject ?: return emptyList()
        val listings = root.jsonArray("epg_listings") ?: return emptyList()
        
        // Shift programme times by the guide offset (hours)
        val offsetSec = WatchHistory.getGuideOffset() * 3600L
        
        return listings.mapNotNull { it as? JsonObject }
            .mapNotNull { listing ->
                val startStr = listing.string("start")
                // Numeric timestamps are preferred over text dates; a listing with neither
                // parsable is dropped.
                val start = listing.long("start_timestamp") ?: startStr?.let { parseTime(it) } ?: return@mapNotNull null
                val stop = listing.long("stop_timestamp") ?: listing.long("end_timestamp")
                    ?: (listing.string("end") ?: listing.string("stop"))?.let { parseTime(it) } ?: return@mapNotNull null
                // Programmes whose stop is not after their start are dropped. Titles and
                // descriptions may arrive Base64-encoded and are decoded when they look like it.
                if (stop > start) EpgItem(
                    decodeIfBase64(listing.string("title")),
                    decodeIfBase64(listing.string("description")),
                    start + offsetSec,
                    stop + offsetSec,
                    startStr,
                    listing.int("has_archive") == 1,
                ) else null
            }
            .distinctBy { it.startSec }
    }

    // Blocking GET; parses the JSON body, an empty body yields an empty array.
    fun executeAndParse(url: HttpUrl): JsonElement {
        val request = Request.Builder()
            .url(url)
            .get()
            .build()
            
        val client = NetworkClients.client
        // execute blocks the calling thread; executeAsync calls through ApiActionHandler on
        // Dispatchers.IO.
        val response = client.newCall(request).execute()
        val code = response.code
        // use closes the response on every path, including the throws below.
        return response.use { resp ->
            if (code == 401 || code == 403) throw ApiException(appString(R.string.data_err_access_denied_code, code))
            if (!resp.isSuccessful) throw IOException(appString(R.string.data_err_server_code, code))
            val source = resp.body?.source()
            // Skip leading whitespace and UTF-8 byte-order-mark bytes.
            source?.let { src -> while (src.request(1)) { val b = src.buffer[0].toInt() and 0xFF; if (b == 0x09 || b == 0x0A || b == 0x0D || b == 0x20 || b == 0xBB || b == 0xEF || b == 0xBF) src.skip(1) else break } }
            // A missing or empty body gives an empty array instead of an error; a body that is not
            // JSON raises IOException.
            if (source == null || !source.request(1)) JsonArray(emptyList()) else try { json.decodeFromString(JsonElement.serializer(), source.readUtf8()) } catch (_: Exception) { throw IOException(appString(R.string.data_err_bad_response)) }
        }
    }

    /**
     * The handler's result is cast to JsonElement, so any other result type throws
     * ClassCastException.
     */
    private suspend fun executeAsync(url: HttpUrl): JsonElement = withContext(Dispatchers.IO) { ApiActionHandler(this@XtreamClient, url).handle() as JsonElement }
}

/**
 * The cast is checked only against the erased class, so the element type of a List is not
 * verified.
 */
private suspend inline fun <reified T> CatalogLoader.loadInBackground(): T = withContext(Dispatchers.Default) { invoke() as T }

// The YouTube video id in a trailer field: a bare 11-character id, or the id in a watch, short,
// embed or youtu.be link; null when there is none.
private fun String?.extractYoutubeId(): String? {
    val text = this?.trim().orEmpty()
    // A bare 11-character id is returned as it is.
    if (text.matches(Regex("[A-Za-z0-9_-]{11}"))) return text
    return Regex("(?:[?&]v=|youtu\\.be/|/embed/|/shorts/|/v/)([A-Za-z0-9_-]{11})").find(text)?.groupValues?.get(1)
}
