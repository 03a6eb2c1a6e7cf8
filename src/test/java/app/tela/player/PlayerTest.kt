/*
 * Tests the player as the list screens start it: changing channel, resume and saved positions,
 * session reports, next episodes, keys, the touch overlay and panel, catch-up, error, reconnect
 * and timeout handling, live formats, subtitles, the screen limit, stream URLs and the live
 * offset. session serves the data with the panel on and opens a session as a login would. player
 * runs a PlaybackLauncher call on a launched screen and opens the PlayerActivity it starts, and
 * playing also waits until the stream plays. later and waitFor move the main looper's clock on, so
 * delayed hides, retries and polls run.
 */
package app.tela.player

import app.ui.AnalyticsQueue
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import android.app.Activity
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.stub.server.StubServer
import app.tela.player.data.WatchEntry
import app.tela.player.player.PlayerActivity
import app.ui.Account
import app.ui.Category
import app.ui.EpgItem
import app.ui.EpisodePlayAction
import app.ui.PlayItem
import app.ui.PlaybackError
import app.ui.PlaybackLauncher
import app.ui.PlayerFactory
import app.ui.PlayerOwner
import app.ui.PlayerQueue
import app.ui.SessionManager
import app.ui.SessionReporter
import app.ui.WatchHistory
import app.ui.XtreamClient
import app.vivaplay.mobile.R
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The player, started as the lists start it, against the IPTV server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest : AppHarness() {
    /**
     * Set by session and read by news, movieInfo and the tests that build URLs, so session must
     * run first.
     */
    private lateinit var client: XtreamClient
    private lateinit var base: String

    /**
     * The stand-ins served and a session open on them, as after a login; [swaps] change the server's
     * data. The screen-limit answer is kept for 8 s in the process: a new process has none.
     */
    private fun session(vararg swaps: Pair<String, String>) {
        // The panel is on here, unlike the other test classes, so screen limits and subtitle
        // lookups can be answered.
        base = serve(0, *swaps, panel = true)
        client = XtreamClient(Account(base, "", "demo", "demo123"))
        SessionManager.loadSession(client, null)
        // The cached screen-limit answer is cleared, so this test's server data, such as a full
        // account, is asked for again.
        SessionManager.clearCachedResult()
    }

    /** Runs [start] on a screen and opens the player activity it starts. */
    private fun player(start: (Activity) -> Unit): PlayerActivity {
        // The launched screen is the one PlaybackLauncher starts from; the player activity comes
        // from that screen's next started intent.
        val from = launch()
        start(from)
        return open(nextStarted(from)) as PlayerActivity
    }

    /** As [player], once its stream plays. */
    private fun playing(start: (Activity) -> Unit) = player(start).also { p -> settle { p.playing() } }

    private fun PlayerActivity.playing() = player?.isPlaying == true
    /**
     * Calls onKeyDown directly, without a key-up, which is enough for keys that act on the press.
     */
    private fun PlayerActivity.key(code: Int) = onKeyDown(code, KeyEvent(KeyEvent.ACTION_DOWN, code))
    private fun later(ms: Long) = looper.idleFor(Duration.ofMillis(ms))
    /** Runs the main looper with its clock going on, so delayed work (retries, polls) comes due. */
    private fun waitFor(done: () -> Boolean) {
        // The loop fails after 20 s of real time; each pass moves the looper clock 500 ms on and
        // then waits up to 50 ms for work posted from other threads.
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            later(500); looper.poll(50)
        }
    }
    /**
     * The channels of live category "1", News, fetched from the same server the player uses.
     */
    private fun news() = runBlocking { client.fetchLiveStreams("1") }
    /**
     * The full info of the first movie in the list, as the movie screens pass it to playMovie.
     */
    private fun movieInfo() = runBlocking { client.fetchVodInfo(client.fetchVodStreams(null).first()) }

    /** A finger put down at (x, y), moved by (dx, dy) in steps, and lifted. */
    private fun PlayerActivity.drag(x: Float, y: Float, dx: Float, dy: Float) {
        // All events share one down time; five moves 20 ms apart take the finger by equal fifths
        // of (dx, dy), and the lift comes at 120 ms at the full offset.
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..5) dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0))
    }

    @Test
    fun aLiveListPlaysAndChangesChannelBothWays() {
        session()
        // Index 1 starts on stream 102, as a .ts URL under the account's user and password.
        val p = playing { PlaybackLauncher.playLiveList(it, news(), 1, "1", "News") }
        assertEquals("$base/live/demo/demo123/102.ts", p.currentItem.streamUrl)
        p.key(KeyEvent.KEYCODE_CHANNEL_UP)
        settle { p.currentIndex == 2 && p.playing() }
        // Two downs from index 2 go to 1 and then 0, so down steps back through the list while
        // channel-up steps on.
        p.key(KeyEvent.KEYCODE_DPAD_DOWN); p.key(KeyEvent.KEYCODE_DPAD_DOWN)
        settle { p.currentIndex == 0 && p.playing() }
        assertEquals("101", p.currentItem.watchEntry.id)
    }

    @Test
    fun aMovieResumesAndItsPositionIsSavedWhenTheAppGoesToTheBackground() {
        session()
        val info = movieInfo()
        val p = playing {
            // The history entry is written inside the start block, before playMovie reads it, so
            // the movie opens at 600 s.
            WatchHistory.addToHistory(WatchEntry("movie:${info.id}", "movie", info.id, info.name, positionMs = 600_000))
            PlaybackLauncher.playMovie(it, info, false)
        }
        assertTrue(p.player!!.currentPosition >= 600_000)
        // The info box is a live channel's.
        assertNull(p.infoBox)
        // After 30 s of playback, pausing the activity stops the stream and saves a position of at
        // least 630 s, along with the 6,720 s length taken from the stream.
        later(30_000)
        started.last().pause()
        assertFalse(p.playing())
        assertTrue(WatchHistory.findWatchEntry("movie:${info.id}")!!.positionMs >= 630_000)
        // Its length is saved with it, as the player learnt it from the stream.
        assertEquals(6_720_000L, WatchHistory.findWatchEntry("movie:${info.id}")!!.durationMs)
        started.last().resume()
        assertTrue(p.playing())
    }

    @Test
    fun thePlayingItemIsReportedInTheSessionPing() {
        session()
        // The reporter's state is the process's: a new one has sent nothing and runs no report.
        SessionReporter.reportJob?.cancel()
        SessionReporter.reportJob = null
        SessionReporter.lastReportTime = 0
        val p = playing { PlaybackLauncher.playMovie(it, movieInfo(), true) }
        assertEquals("movie" to p.currentItem.watchEntry.title, SessionReporter.currentType to SessionReporter.currentTitle)
        waitFor { SessionReporter.lastReportTime > 0 }
        // Leaving the player is reported too, once pings are 2 min apart.
        val first = SessionReporter.lastReportTime
        // The player activity is paused and stopped, and the screen before it in started is
        // resumed, as when leaving the player.
        started.last().pause().stop()
        started[started.size - 2].pause().resume()
        // 125 s passes the two minutes between pings, so a later report must come.
        later(125_000)
        waitFor { SessionReporter.lastReportTime > first }
    }

    @Test
    fun aSeriesPlaysItsNextEpisodeByItselfWhenTheSettingIsOn() {
        session()
        val series = runBlocking { client.fetchSeries(null) }.first()
        val info = runBlocking { client.fetchSeriesInfo(series) }
        // Builds the first season's episodes the way the series screen does, and plays from
        // episode 0.
        val items = PlaybackLauncher.buildSeriesItems(series.id, series.name, series.cover, info.episodesBySeason.getValue(info.seasons.first()), info.plot)
        val p = playing { EpisodePlayAction(it, items, 0, 0).invoke() }
        // The player ends at the episode's length, which is saved as where it stopped.
        val length = p.player!!.duration
        // Seeking to 5 s before the end and letting 5 s pass ends the episode, which saves its
        // full length as the position and plays episode 1 as a .mp4 series URL.
        p.player!!.seekTo(length - 5000)
        later(5000)
        settle { p.currentIndex == 1 && p.playing() }
        assertEquals(length, WatchHistory.findWatchEntry(items[0].watchEntry.key)!!.positionMs)
        assertEquals("$base/series/demo/demo123/${items[1].watchEntry.id}.mp4", p.currentItem.streamUrl)
        // Turned off in a try so that finally restores it; with it off, the second episode ends in
        // STATE_ENDED and the index stays at 1.
        WatchHistory.autoNextEpisode.value = false
        try {
            p.player!!.seekTo(p.player!!.duration)
            later(1000)
            assertEquals(PlayerOwner.STATE_ENDED, p.playbackState)
            assertEquals(1, p.currentIndex)
        } finally {
            WatchHistory.autoNextEpisode.value = true
        }
    }

    @Test
    fun thePlayPauseKeyAndTheCentreKeyWhileTheControllerShowsPauseAndResume() {
        session()
        val p = playing { PlaybackLauncher.playMovie(it, movieInfo(), true) }
        // Sends a down and an up, as a remote does, through dispatchKeyEvent so the whole key path
        // runs.
        fun press(code: Int) = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { p.dispatchKeyEvent(KeyEvent(it, code)) }
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertFalse(p.playing())
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertTrue(p.playing())
        // Unlocked out of fullscreen, the player view's controller shows: the centre key pauses in place of opening the panel.
        p.controls.backButton.performClick()
        // Two lock clicks leave the controls unlocked; a third locks them again before the last
        // play-pause check.
        p.controls.lockButton.performClick(); p.controls.lockButton.performClick()
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertFalse(p.playing() || p.isPanelShowing)
        // While locked, the controller is off.
        p.controls.lockButton.performClick()
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertFalse(p.playing())
    }

    @Test
    fun aHistoryEntryPlays() {
        session()
        // A history entry of type live plays its channel by id, with no list to start from.
        val p = playing { PlaybackLauncher.playEntry(it, WatchEntry("live:201", "live", "201", "Sport Arena FHD", streamNumber = 6)) }
        assertEquals("$base/live/demo/demo123/201.ts", p.currentItem.streamUrl)
    }

    @Test
    fun aCatchupProgrammeFallsBackToTimeshiftPhpWhenThePathFormFails() {
        // The swap adds a "php" timeshift setting to the server info; the path form fails there,
        // so the player switches to the fallback URL.
        session("\"timezone\": \"UTC\"" to "\"timezone\": \"UTC\", \"timeshift\": \"php\"")
        val channel = news().first()
        val guide = runBlocking { client.fetchShortEpg(channel.streamId) }
        // The last guide programme that has already ended, judged by the system clock.
        val past = guide.last { it.endSec < System.currentTimeMillis() / 1000 }
        val p = playing { PlaybackLauncher.playCatchup(it, channel, past, guide) }
        assertTrue(p.usingFallback)
        assertEquals("catchup:101:${past.startSec}", p.currentItem.watchEntry.key)
        // It leaves no history entry, which would replay as an episode.
        started.last().pause()
        assertNull(WatchHistory.findWatchEntry(p.currentItem.watchEntry.key))
    }

    @Test
    fun theRemoteJumpsToATypedNumberAndOpensThePanelAndBothBoxesHideByThemselves() {
        session()
        val p = playing { PlaybackLauncher.playLiveList(it, news(), 0, "1", "News") }
        // The info box shows when a channel starts and hides within 5 s.
        assertEquals(View.VISIBLE, p.infoBox.visibility)
        later(5000)
        assertEquals(View.GONE, p.infoBox.visibility)
        // A number in the list plays its channel; one outside it, its channel among all.
        p.key(KeyEvent.KEYCODE_3)
        // The typed digit is shown, and 1.5 s later the channel with that number plays: 3 is index
        // 2 in this list.
        assertEquals("3", p.numberView.text.toString())
        later(1500)
        settle { p.currentIndex == 2 && p.playing() }
        assertEquals(View.GONE, p.numberView.visibility)
        // 6 is not a number in this list, so the channel with that number among all channels
        // plays, here 201.
        p.key(KeyEvent.KEYCODE_6)
        later(1500)
        settle { p.currentItem.watchEntry.id == "201" && p.playing() }
        p.key(KeyEvent.KEYCODE_ENTER)
        assertTrue(p.isPanelShowing)
        // It hides by itself, 8 s after the last move in it.
        later(8000)
        waitFor { !p.isPanelShowing }
    }

    @Test
    fun theInfoBoxAndThePanelShowTheProgrammeOnNowAndThePanelsCategoriesSwitchTheList() {
        session()
        val p = playing { PlaybackLauncher.playLiveList(it, news(), 0, "1", "News") }
        // The programme on now for channel 101 fills the info box once its guide loads, and the
        // panel's hint shows the same programme.
        settle { p.infoEpg.visibility == View.VISIBLE }
        assertEquals("City News Live", p.infoEpg.text.toString())
        p.key(KeyEvent.KEYCODE_ENTER)
        val panel = p.panel
        later(500)
        settle { panel.hintView.visibility == View.VISIBLE }
        assertEquals("City News Live", panel.hintView.text.toString())
        // Left opens the categories on the list's own; another one's channel plays from its list.
        panel.categoryList.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        @Suppress("UNCHECKED_CAST")
        settle { (panel.selectedItem as List<Category>).isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val categories = panel.selectedItem as List<Category>
        // The categories open with the list's own category, "1", selected.
        assertEquals("1", categories[panel.channelList.selectedItemPosition].id)
        panel.channelList.performItemClick(null, categories.indexOfFirst { it.name == "Sports" }, 0)
        settle { panel.titleView.text.toString() == "Sports" }
        // Picking Sports retitles the panel; its second channel, 202, then plays, and the queue
        // subtitle becomes the category id "2".
        panel.categoryList.performItemClick(null, 1, 0)
        settle { p.currentItem.watchEntry.id == "202" && p.playing() }
        assertEquals("2", PlayerQueue.queueSubtitle)
    }

    @Test
    fun theTouchOverlayLocksChangesChannelAndOpensTheList() {
        session()
        val p = playing { PlaybackLauncher.playLiveList(it, news(), 0, "1", "News") }
        val c = p.controls
        // A drag of zero length works as a tap and shows the overlay's buttons.
        p.drag(100f, 100f, 0f, 0f)
        later(500)
        assertEquals(View.VISIBLE, c.listButton.visibility)
        c.nextButton.performClick()
        settle { p.currentIndex == 1 && p.playing() }
        c.previousButton.performClick()
        settle { p.currentIndex == 0 && p.playing() }
        // The overlay hides by itself and the screen stays fullscreen.
        later(4000)
        assertEquals(View.GONE, c.listButton.visibility)
        assertTrue(p.playerState.isFullscreen)
        c.listButton.performClick()
        assertTrue(p.isPanelShowing)
        // Locking closes the panel and the info box, and a tap while locked brings no buttons
        // back; a second click unlocks.
        c.lockButton.performClick()
        assertTrue(c.locked)
        assertFalse(p.isPanelShowing)
        assertEquals(View.GONE, p.infoBox.visibility)
        c.handleTap()
        assertEquals(View.GONE, c.listButton.visibility)
        c.lockButton.performClick()
        assertFalse(c.locked)
        // The first back click leaves fullscreen and the second closes the player.
        c.backButton.performClick(); c.backButton.performClick()
        assertTrue(p.isFinishing)
    }

    @Test
    fun dragsSeekAMovieAndSetTheVolumeAndTheBrightness() {
        session()
        val p = playing { PlaybackLauncher.playMovie(it, movieInfo(), true) }
        // The drag starts at 30% of the width and moves 40% of it to the right, which seeks past
        // 40 s.
        val width = p.controls.rootLayout.width.toFloat()
        p.drag(width * 0.3f, 200f, width * 0.4f, 0f)
        assertTrue(p.player!!.currentPosition > 40_000)
        val audio = p.controls.audioManager
        // The volume starts at 0, so any rise from a 300 px drag up on the right side shows the
        // drag set it; the same drag on the left side sets the brightness above one half.
        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 0, 0)
        p.drag(width * 0.8f, 400f, 0f, -300f)
        assertTrue(audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) > 0)
        p.drag(width * 0.2f, 400f, 0f, -300f)
        assertTrue(p.window.attributes.screenBrightness > 0.5f)
    }

    @Test
    fun aLostServerShowsTheErrorsNameAndIsReconnectedTo() {
        session()
        // The port is kept so a new server can start on the same address the player keeps
        // retrying.
        val port = server!!.port()
        server!!.stop()
        val p = player { PlaybackLauncher.playEntry(it, WatchEntry("movie:1001", "movie", "1001", "The Last Harbor", ext = "mp4")) }
        // The error text shows the error's name while the server is down; once it is back, retries
        // reach it, playback starts and the error hides.
        waitFor { p.errorText.text == "IO_NETWORK_CONNECTION_FAILED" }
        server = StubServer(StubServer.defaultDataDir()).start(port)
        waitFor { p.playing() }
        assertEquals(View.GONE, p.errorText.visibility)
    }

    @Test
    fun errorsShowTheHttpStatusAndAStartThatHangsTimesOut() {
        session()
        val p = player { PlaybackLauncher.playEntry(it, WatchEntry("movie:9999", "movie", "9999", "Gone", ext = "mp4")) }
        settle { p.errorText.visibility == View.VISIBLE }
        // A missing movie gives the HTTP status as the error text.
        assertEquals("HTTP 404", p.errorText.text)
        // The failure is queued for the panel's analytics with its code, kind and format.
        val event = AnalyticsQueue.loadQueue().last() as JsonObject
        // The last queued event carries the code, the kind, the format and ok set to false.
        assertEquals(listOf("HTTP 404", "movie", "mp4", "false"), listOf("code", "kind", "fmt", "ok").map { event[it]!!.jsonPrimitive.content })
        // The socket is bound but never answers, so the stream start hangs until the timeout shows
        // after 20 s of looper time.
        ServerSocket(0).use { silent ->
            val item = PlayItem(WatchEntry("movie:1", "movie", "1", "Silent"), "http://127.0.0.1:${silent.localPort}/movie/1.mp4", null)
            val q = player { PlaybackLauncher.playFromIndex(it, listOf(item), 0, true) }
            settle { q.player != null }
            later(20_000)
            assertEquals("timeout", q.errorText.text)
        }
    }

    @Test
    fun behindTheLiveWindowIsPreparedAgainAndARebufferIsAStall() {
        session()
        val p = playing { PlaybackLauncher.playLiveList(it, news(), 0, "1", "News") }
        val before = p.player
        // The error is sent straight to the listener: the same player is prepared again, goes
        // through buffering to ready, does not reconnect and shows no error.
        p.listener.onPlayerError(PlaybackError(PlaybackError.BEHIND_LIVE_WINDOW, null))
        assertEquals(PlayerOwner.STATE_BUFFERING, p.playbackState)
        settle { p.playbackState == PlayerOwner.STATE_READY }
        assertTrue(before === p.player && !p.reconnecting)
        assertEquals(View.GONE, p.errorText.visibility)
        // After 5 s of playback, a buffering state is counted as one stall.
        later(5000)
        p.listener.onPlaybackStateChanged(PlayerOwner.STATE_BUFFERING)
        assertEquals(1, p.playbackSession.stalls)
    }

    @Test
    fun theLiveFormatThatPlaysIsFoundByTryingAndSaved() {
        // The swap gives stream 101 only an m3u8 format, and the saved live format is set to "ts"
        // first.
        session("\"stream_id\": 101, " to "\"stream_id\": 101, \"formats\": \"m3u8\", ")
        WatchHistory.setLiveFormat(false, "ts")
        try {
            val p = playing { PlaybackLauncher.playLiveList(it, news(), 0, "1", "News") }
            assertEquals("$base/live/demo/demo123/101.m3u8", p.currentItem.streamUrl)
            // The player tries formats until one plays, then saves that one as the live format;
            // finally puts "ts" back for later tests.
            assertEquals("m3u8", WatchHistory.getLiveFormat())
        } finally {
            WatchHistory.setLiveFormat(false, "ts")
        }
    }

    @Test
    fun subtitlesFoundThroughThePanelLoadAndTheirTrackIsRemembered() {
        session()
        val p = playing { PlaybackLauncher.playMovie(it, movieInfo(), true) }
        // The menu key opens the subtitle dialog, and its first item loads subtitles found through
        // the panel.
        p.key(KeyEvent.KEYCODE_MENU)
        settle { ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        settle { ShadowToast.getTextOfLatestToast() == app.getString(R.string.player_subs_applied) && p.playing() }
        // The loaded track is the selected track group, and its label is saved as the remembered
        // text track.
        assertEquals("OpenSubtitles", (p.player as PlayerOwner).currentTracks.groups.single { it.selected }.label)
        assertEquals("OpenSubtitles", WatchHistory.textTrack.value)
    }

    @Test
    fun aFullAccountIsRefusedBeforeAnyPlayerStarts() {
        // The swap reports 3 active connections on an account allowed 2.
        session("\"max_connections\": 2, \"active_cons\": 0" to "\"max_connections\": 2, \"active_cons\": 3")
        val p = player { PlaybackLauncher.playMovie(it, movieInfo(), true) }
        val end = System.currentTimeMillis() + 20000
        while (p.errorText.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(500)); looper.poll(50)
        }
        // The message gives both counts, and the player is never created.
        assertEquals(app.getString(R.string.screens_busy_many, 3, 2), p.errorText.text)
        assertNull(p.player)
    }

    @Test
    fun streamAndCatchupUrls() {
        session()
        // A live item uses .ts with .m3u8 as its fallback URL.
        val live = PlaybackLauncher.buildLiveItems(news()).first()
        assertEquals("$base/live/demo/demo123/101.ts", live.streamUrl)
        assertEquals("$base/live/demo/demo123/101.m3u8", live.fallbackUrl)
        val from = launch()
        val channel = news().first()
        // An hour from 13:45 lasts 62 minutes with the margin; the server's own start text is copied.
        val show = EpgItem("Show", "", 1_800_000_000, 1_800_003_600, "2027-01-15 13:45:00", true)
        // 1,800,003,600 less 1,800,000,000 is 3,600 s, 60 minutes, which the URL gives as 62; the
        // start is the server's own text, with the time written as 13-45.
        PlaybackLauncher.playCatchup(from, channel, show, emptyList())
        assertEquals("$base/timeshift/demo/demo123/62/2027-01-15:13-45/101.ts", PlayerQueue.queue.single().streamUrl)
        assertEquals("$base/streaming/timeshift.php?username=demo&password=demo123&stream=101&start=2027-01-15%3A13-45&duration=62",
            PlayerQueue.queue.single().fallbackUrl)
        // Without it, the start is formatted less the guide offset.
        WatchHistory.setGuideOffset(1)
        try {
            // With no server text, the start is formatted from startSec less the 1-hour offset.
            // 1,800,003,600 less 3,600 gives 1,800,000,000 s, and the 60 s programme is written as
            // 3 minutes.
            PlaybackLauncher.playCatchup(from, channel, EpgItem("Show", "", 1_800_003_600, 1_800_003_660, null, true), emptyList())
            val format = java.text.SimpleDateFormat("yyyy-MM-dd:HH-mm", java.util.Locale.US).apply { client.timeZone?.let { timeZone = it } }
            assertTrue(PlayerQueue.queue.single().streamUrl.endsWith("/3/${format.format(java.util.Date(1_800_000_000_000))}/101.ts"))
        } finally {
            WatchHistory.setGuideOffset(0)
        }
    }

    @Test
    fun aMovieResumesOnlyFromAPositionWorthResuming() {
        session()
        val info = movieInfo()
        val from = launch()
        // Saves a history entry with this position and a 6,720 s length, plays the movie, and
        // returns the queue's start position.
        fun startOf(positionMs: Long, force: Boolean = false): Long {
            WatchHistory.addToHistory(WatchEntry("movie:${info.id}", "movie", info.id, info.name, positionMs = positionMs, durationMs = 6_720_000))
            PlaybackLauncher.playMovie(from, info, force)
            return PlayerQueue.startPositionMs
        }
        // 600 s resumes; force starts from 0; 5 s is too early to resume; 6,500 s is too close to
        // the 6,720 s end to resume.
        assertEquals(600_000L, startOf(600_000))
        assertEquals(0L, startOf(600_000, force = true))
        assertEquals(0L, startOf(5_000))
        assertEquals(0L, startOf(6_500_000))
    }

    @Test
    fun theBufferSettingSetsTheLiveOffset() {
        try {
            // Each buffer setting is paired with the target live offset a fresh player gets for a
            // live URL; finally puts "auto" back.
            for ((buffer, offset) in listOf("small" to 6_000L, "large" to 30_000L, "auto" to -9223372036854775807L)) {
                WatchHistory.setVideoBuffer(buffer)
                val player = PlayerFactory.createPlayer(app, false)
                PlayerFactory.playUrl(player, "http://127.0.0.1:9/live/a/b/1.ts", 0L, null, true)
                assertEquals(buffer, offset, player.targetLiveOffsetMs)
                player.release()
            }
        } finally {
            WatchHistory.setVideoBuffer("auto")
        }
    }
}
