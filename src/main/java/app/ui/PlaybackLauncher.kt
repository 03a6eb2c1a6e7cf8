/*
 * Turns series episodes, live channels, movies, saved watch entries and catch-up guide programs
 * into PlayItem queues with stream and fallback URLs, then hands them to the player. Every path
 * that starts playback goes through startPlayback, which stores the queue, start index, start
 * position and titles in PlayerQueue before launching PlayerActivity. Resume positions come from
 * WatchHistory entries, and the live stream format is read from WatchHistory as well. Each builder
 * returns or does nothing when SessionManager has no current session. When a live entry is played,
 * one background job fills the guide cache for it, and starting another live entry cancels the
 * previous job.
 */
package app.ui

import android.content.Context
import android.content.Intent
import app.tela.player.data.WatchEntry
import app.tela.player.player.PlayerActivity
import app.vivaplay.mobile.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl

object PlaybackLauncher {

    /**
     * Main-thread scope that lives as long as the process, because this object has no lifecycle to
     * cancel it with.
     */
    private val scope = MainScope()
    /**
     * Holds at most one guide refresh job, which playEntry cancels before launching a new one.
     */
    private var liveJob: Job? = null

    fun buildSeriesItems(
        seriesId: String,
        seriesName: String,
        fallbackCover: String?,
        episodes: List<ChapterItem>,
        seriesPlot: String?,
    ): List<PlayItem> {
        // Without a session there are no URLs to build, so the caller gets an empty list and
        // startPlayback would then return without opening the player.
        val session = SessionManager.currentSession ?: return emptyList()
        return episodes.map { episode ->
            val id         = "episode:${episode.id}"
            // Looks up the saved entry under the same "episode:<id>" key built here, so positions
            // and durations are carried over from the last viewing.
            val saved      = WatchHistory.findWatchEntry(id)
            val title      = seriesName
            val subtitle   = appString(R.string.player_episode_subtitle, episode.season, episode.episodeNumber, episode.title)
            val cover      = episode.coverImage ?: fallbackCover
            val ext        = episode.extension
            val season     = episode.season
            val number     = episode.episodeNumber
            val positionMs = saved?.positionMs ?: 0L
            val durationMs = saved?.durationMs ?: 0L
            val plot       = seriesPlot
            val entry = WatchEntry(
                key        = id,
                type       = "episode",
                id         = episode.id,
                title      = title,
                subtitle   = subtitle,
                image      = cover,
                ext        = ext,
                seriesId   = seriesId,
                seriesName = title,
                season     = season,
                episode    = number,
                positionMs = positionMs,
                durationMs = durationMs,
                plot       = plot,
            )
            // Episodes get no fallback URL; only live and catch-up items set one.
            PlayItem(entry, session.buildStreamUrl("series", episode.id, episode.extension), null)
        }
    }

    private fun startPlayback(
        context: Context,
        items: List<PlayItem>,
        startIndex: Int,
        startPositionMs: Long,
        queueCategoryId: String?,
        queueTitle: String?,
    ) {
        // An empty list returns before PlayerQueue is touched, so the queue that is already
        // playing stays as it is.
        if (items.isEmpty()) return
        // The queue and its titles are stored before the activity starts, and the Intent carries
        // no extras, so PlayerActivity can only learn what to play from PlayerQueue.
        PlayerQueue.setQueue(items, startIndex, startPositionMs)
        PlayerQueue.queueTitle    = queueTitle
        // The category id argument is stored as the queue subtitle.
        PlayerQueue.queueSubtitle = queueCategoryId
        context.startActivity(Intent(context, PlayerActivity::class.java))
    }

    fun buildLiveItems(channels: List<LiveStream>): List<PlayItem> {
        val session = SessionManager.currentSession ?: return emptyList()
        // The format is read once and used for the primary and fallback URL of every channel in
        // the list.
        val format = WatchHistory.getLiveFormat()
        return channels.map { channel ->
            val entry = WatchEntry(
                key          = "live:${channel.streamId}",
                type         = "live",
                id           = channel.streamId,
                title        = channel.streamName,
                subtitle     = appString(R.string.player_live_tv),
                image        = channel.iconUrl,
                streamNumber = channel.streamNum,
                categoryId   = channel.categoryId,
            )
            PlayItem(
                watchEntry      = entry,
                streamUrl       = session.liveStreamUrl(channel.streamId, format),
                fallbackUrl     = session.liveScalarUrl(channel.streamId, format),
            )
        }
    }

    @JvmStatic fun playLiveList(
        context: Context,
        channels: List<LiveStream>,
        startIndex: Int,
        queueCategoryId: String?,
        queueTitle: String?,
    ) = startPlayback(context, buildLiveItems(channels), startIndex, 0L, queueCategoryId, queueTitle)

    fun playLiveChannel(context: Context, channel: LiveStream) {
        // Builds the item only to obtain its WatchEntry; playEntry then rebuilds the URLs and
        // starts the guide refresh. With no session the list is empty and the method returns.
        playEntry(context, buildLiveItems(listOf(channel)).firstOrNull()?.watchEntry ?: return)
    }

    fun playEntry(context: Context, e: WatchEntry) {
        val session = SessionManager.currentSession ?: return
        val item: PlayItem
        // The branches differ only in URL building: live uses the stream and scalar URLs, movies
        // and every other type use buildStreamUrl, and "mp4" is used when the entry has no
        // extension.
        if (e.type == "live") {
            val format = WatchHistory.getLiveFormat()
            item = PlayItem(
                watchEntry  = e,
                streamUrl   = session.liveStreamUrl(e.id, format),
                fallbackUrl = session.liveScalarUrl(e.id, format),
            )
        } else if (e.type == "movie") {
            item = PlayItem(e, session.buildStreamUrl("movie", e.id, e.ext ?: "mp4"), null)
        } else {
            item = PlayItem(e, session.buildStreamUrl("series", e.id, e.ext ?: "mp4"), null)
        }
        // The saved position is used only when the entry says it can resume; otherwise playback
        // starts at 0.
        startPlayback(context, listOf(item), 0, if (e.canResume) e.positionMs else 0L, null, null)
        if (e.type == "live") {
            // The queue reference is captured right after it is set, so liveEpgRefresh can detect
            // when a later startPlayback has replaced it.
            val items = PlayerQueue.queue
            // Cancelling first means quickly switching live channels leaves only the newest
            // channel's refresh running.
            liveJob?.cancel()
            liveJob = scope.launch { liveEpgRefresh(e, items) }
        }
    }

    fun playMovie(context: Context, info: MovieInfo, forceStart: Boolean) {
        val session = SessionManager.currentSession ?: return
        val entryId = "movie:${info.id}"
        val saved = WatchHistory.findWatchEntry(entryId)
        // With both fields null the joined string is empty and becomes null; with both set it
        // reads "date • genre".
        val subtitle = listOfNotNull(info.releaseDate, info.genre).joinToString(" • ").takeIf { it.isNotBlank() }
        val cover = info.coverImage ?: info.backdropImage
        val positionMs = saved?.positionMs ?: 0L
        val durationMs = saved?.durationMs ?: 0L
        val entry = WatchEntry(
            key        = entryId,
            type       = "movie",
            id         = info.id,
            title      = info.name,
            subtitle   = subtitle,
            image      = cover,
            ext        = info.extension,
            positionMs = positionMs,
            durationMs = durationMs,
            plot       = info.plot,
            year       = info.releaseDate,
        )
        // Example: a saved entry at 600000 ms that can resume starts there, but forceStart = true
        // or a missing or non-resumable entry starts at 0.
        val startPositionMs = if (forceStart || saved == null || !saved.canResume) 0L else saved.positionMs
        startPlayback(context, listOf(PlayItem(entry, session.buildStreamUrl("movie", info.id, info.extension), null)), 0, startPositionMs, null, null)
    }

    fun playFromIndex(context: Context, items: List<PlayItem>, index: Int, forceStart: Boolean) {
        val entry = items.getOrNull(index)?.watchEntry
        // An index outside the list gives a null entry and position 0, and the index is still
        // passed on unchanged.
        startPlayback(context, items, index, if (!forceStart && entry != null && entry.canResume) entry.positionMs else 0L, null, null)
    }

    suspend fun resolveLiveCategory(streamId: String?, knownCategoryId: String?): PlaylistPosition? {
        val session = SessionManager.currentSession ?: return null
        // Categories and the "live:__all__" channel list are cached, so the lookup at 171 and the
        // fallback at 181 load the full list at most once.
        val categories = DataCache.getOrLoad("livecats") { session.fetchCategories("get_live_categories") }
        val adultIds = AdultCategoryFilter.fetchSafeCategoryNames()
        val categoryId = knownCategoryId ?: DataCache.getOrLoad("live:__all__") { session.fetchLiveStreams(null) }.firstOrNull { it.streamId == streamId }?.categoryId
        // Prefer the channel's own category; fall back to the full channel list otherwise
        if (categoryId != null && !adultIds.contains(categoryId) && !WatchHistory.pendingEntries.contains("live:$categoryId") && categories.any { it.id == categoryId }) {
            val streams = DataCache.getOrLoad("live:$categoryId") { session.fetchLiveStreams(categoryId) }
            val index = streams.indexOfFirst { it.streamId == streamId }
            if (index >= 0) {
                // first cannot throw here, because the condition above already checked that the
                // category exists.
                val title = categories.first { it.id == categoryId }.name
                return PlaylistPosition(streams, index, categoryId, title)
            }
        }
        val loadList = DataCache.getOrLoad("live:__all__") { session.fetchLiveStreams(null) }
        // When the id set is empty the full list is used as is; otherwise channels in those
        // categories are removed before the channel is searched for.
        val filtered = if (adultIds.isEmpty()) loadList else withContext(Dispatchers.Main) { loadList.filter { it.categoryId !in adultIds } }
        val index2 = filtered.indexOfFirst { it.streamId == streamId }
        if (index2 >= 0) {
            // "__all__" marks the whole-list queue, matching the cache key suffix used for the
            // full channel list.
            return PlaylistPosition(filtered, index2, "__all__", appString(R.string.player_all_categories))
        }
        return null
    }

    fun playCatchup(context: Context, channel: LiveStream, program: EpgItem, all: List<EpgItem>) {
        val session = SessionManager.currentSession ?: return
        val pattern = context.getString(R.string.player_catchup_date_pattern)
        val sdfDisplay = SimpleDateFormat(pattern, LocaleHelper.currentLocale)
        // distinctBy keeps the first occurrence, so a guide item in all with the same startSec
        // takes the place of program. Sorting then orders the queue by start time.
        val items = (all + program).distinctBy { it.startSec }
        val allItems = items.sortedBy { it.startSec }
        
        val playItems = allItems.map { item ->
            val streamId = channel.streamId
            val start = item.startSec
            // Length in minutes, rounded up, plus two minutes of margin
            val durationMins = maxOf(1L, (item.endSec - start + 59) / 60 + 2)
            val sdfText = item.startText
            // The start text is read as "YYYY-MM-DD HH:MM..." and rewritten as "YYYY-MM-DD:HH-mm"
            // without any time-zone conversion.
            val timeshiftStart = if (sdfText != null && sdfText.length >= 16) {
                val date = sdfText.substring(0, 10)
                val hour = sdfText.substring(11, 13)
                val min = sdfText.substring(14, 16)
                "${date}:${hour}-${min}"
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
                session.timeZone?.let { tz -> sdf.timeZone = tz }
                // Without start text, the guide offset in hours is subtracted from the start epoch
                // seconds (an offset of 2 subtracts 7200 s) and the result is formatted in the
                // session time zone when one is set.
                sdf.format(Date((start - WatchHistory.getGuideOffset() * 3600L) * 1000))
            }
            
            val builderResult = session.currentHost().toHttpUrl()
            val primaryUrlBuilder = builderResult.newBuilder()
            // Path segments are added one by one so the builder escapes each value, giving
            // host/timeshift/<user>/<password>/<minutes>/<start>/<id>.ts.
            primaryUrlBuilder.addPathSegment("timeshift")
            primaryUrlBuilder.addPathSegment(session.account.username)
            primaryUrlBuilder.addPathSegment(session.account.password)
            primaryUrlBuilder.addPathSegment(durationMins.toString())
            primaryUrlBuilder.addPathSegment(timeshiftStart)
            primaryUrlBuilder.addPathSegment("$streamId.ts")
            
            val primaryUrl = primaryUrlBuilder.build().toString()
            
            // The fallback sends the same start and duration as query parameters to the PHP
            // endpoint on the same host.
            val fallbackBuilder = "${session.currentHost()}/streaming/timeshift.php".toHttpUrl().newBuilder()
            fallbackBuilder.addQueryParameter("username", session.account.username)
            fallbackBuilder.addQueryParameter("password", session.account.password)
            fallbackBuilder.addQueryParameter("stream", streamId)
            fallbackBuilder.addQueryParameter("start", timeshiftStart)
            fallbackBuilder.addQueryParameter("duration", durationMins.toString())
            
            val fallbackUrl = fallbackBuilder.build().toString()
            
            // The displayed time uses the raw startSec in the device locale pattern, without the
            // guide offset used at 211.
            val formattedTimeShowed = sdfDisplay.format(Date(item.startSec * 1000))
            val entry = WatchEntry(
                key = "catchup:${channel.streamId}:${item.startSec}",
                type = "catchup",
                id = channel.streamId,
                title = item.title.ifBlank { channel.streamName },
                subtitle = "${channel.streamName}  •  $formattedTimeShowed",
                image = channel.iconUrl,
            )
            PlayItem(
                watchEntry = entry,
                streamUrl = primaryUrl,
                fallbackUrl = fallbackUrl,
            )
        }
        
        // The start index is matched by startSec against the de-duplicated, sorted list and falls
        // back to 0 if it is not found.
        val foundIndex = allItems.indexOfFirst { it.startSec == program.startSec }
        val startIndex = if (foundIndex < 0) 0 else foundIndex
        // Catch-up queues pass the channel's stream id in the category id slot.
        startPlayback(context, playItems, startIndex, 0L, channel.streamId, context.getString(R.string.player_catchup_queue, channel.streamName))
    }

    // Loads the live channel's guide into DataCache under the five-minute key that the player's
    // info box and panel read ("epg:<id>:<slot>"), unless another queue has replaced items.
    private suspend fun liveEpgRefresh(e: WatchEntry, items: List<PlayItem>) {
        val session = SessionManager.currentSession ?: return
        // This compares references, not contents, so any later startPlayback, even one with equal
        // items, stops the refresh.
        if (PlayerQueue.queue !== items) return
        try {
            DataCache.getOrLoad("epg:${e.id}:${System.currentTimeMillis() / 300_000}") { session.fetchShortEpg(e.id) }
        } catch (ex: CancellationException) {
            throw ex
        } catch (_: Exception) {
        }
    }
}
