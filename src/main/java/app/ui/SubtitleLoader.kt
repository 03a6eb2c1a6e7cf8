/*
 * Downloads a subtitle file on the IO dispatcher into the activity's cache directory. If the same
 * item is still playing, it attaches the file as a SubRip track and makes that language preferred
 * in track selection. It then replays the stream from the current position. A download failure
 * other than cancellation is shown as a long toast and ends the call without touching the player.
 */
package app.ui

import android.net.Uri
import android.os.SystemClock
import android.widget.Toast

import androidx.media3.exoplayer.ExoPlayer

import app.tela.player.player.PlayerActivity
import app.vivaplay.mobile.R

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SubtitleLoader {

    suspend fun subtitleLoader(activity: PlayerActivity, subtitle: SubtitleOption, item: PlayItem) {
        val file = try {
            val cacheDir: File = activity.cacheDir
            val url = subtitle.downloadUrl
            withContext(Dispatchers.IO, SubtitleDownload(url, cacheDir, null) as suspend CoroutineScope.() -> Any?) as File
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (exception: Exception) {
            Toast.makeText(activity, SessionManager.errorMessage(exception), Toast.LENGTH_LONG).show()
            return
        }

        val player: ExoPlayer? = activity.player
        if (player != null) {
            // If the activity has no current item, this key is null.
            val currentKey = activity.currentItem?.watchEntry?.key
            // Only apply when the same item is still playing.
            if (currentKey == item.watchEntry.key) {
                // Only the part before the first hyphen is kept, so "pt-BR" becomes "pt"; an empty
                // code stays blank and falls through to "und".
                var lang = subtitle.language.substringBefore('-')
                if (lang.isBlank()) {
                    // Undetermined language code
                    lang = "und"
                }

                val uri = Uri.fromFile(file)
                val builder = SubtitleConfigBuilder()
                builder.uri = uri
                builder.mimeType = MimeTypeUtils.normalize("application/x-subrip")
                builder.language = lang
                builder.label = "OpenSubtitles"
                builder.selectionFlags = 3
                activity.mediaConfig = MediaConfig(builder)

                val engine = player as PlayerOwner
                val position = engine.currentPosition
                // The seek time is recorded just before the stream is replayed from the saved
                // position.
                activity.lastSeekTime = SystemClock.elapsedRealtime()
                val params = engine.trackSelectionParameters
                val paramsBuilder = TrackParametersBuilder(params)
                paramsBuilder.setTypeDisabled(3, false)
                paramsBuilder.setPreferredLanguage(lang)
                engine.trackSelectionParameters = TrackSelectionSettings(paramsBuilder)

                // Falls back to the item's own URL when the activity has no current item.
                val url = activity.currentItem?.streamUrl ?: item.streamUrl
                // Replaying with the saved position and the new media config keeps playback where
                // it was while loading the subtitle.
                PlayerFactory.playUrlWithDefaults(player, url, position, activity.mediaConfig, 0)
                Toast.makeText(activity, activity.getString(R.string.player_subs_applied), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
