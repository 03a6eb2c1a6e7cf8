package app.ui

import android.app.AlertDialog
import android.widget.Toast
import app.tela.player.player.PlayerActivity
import app.vivaplay.mobile.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Starts the player screen's suspending jobs on its scope, for the Java activity. */
object PlayerLaunches {
    /** The screen-limit check that precedes each play request; a check that can't be made fails the start. */
    @JvmStatic
    fun screenLimitCheck(activity: PlayerActivity, itemId: String, requestId: String) {
        activity.scope.launch {
            try {
                ScreenLimitCheck(activity, itemId, requestId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (activity.isCurrentRequest(requestId)) activity.handlePlaybackFailure(SessionManager.errorMessage(e))
            }
        }
    }

    /**
     * Searches the panel for subtitles of the playing item and lists them; the chosen one is
     * downloaded from the panel and loaded (SubtitleLoader).
     */
    @JvmStatic
    fun searchSubtitles(activity: PlayerActivity) {
        val item = activity.currentItem ?: return
        activity.scope.launch {
            val results = try {
                withContext(Dispatchers.IO) { SubtitleSearch(item.watchEntry).search() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Toast.makeText(activity, SessionManager.errorMessage(e), Toast.LENGTH_LONG).show()
                return@launch
            }
            if (results.isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.player_subs_none), Toast.LENGTH_SHORT).show()
                return@launch
            }
            val names = results.map { "${it.lang} · ${it.name}" }.toTypedArray()
            AlertDialog.Builder(activity)
                .setTitle(R.string.player_subs_title)
                .setItems(names) { _, which ->
                    val chosen = results[which]
                    val option = SubtitleOption(chosen.lang, ApiConfig.url("/v1/subs/download", mapOf("id" to chosen.id)))
                    activity.scope.launch { SubtitleLoader.subtitleLoader(activity, option, item) }
                }
                .show()
        }
    }
}
