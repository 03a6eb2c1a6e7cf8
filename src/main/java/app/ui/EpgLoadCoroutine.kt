/*
 * Fetches the short EPG for a stream through DataCache and shows its summary in the info label
 * only if that stream is still the current item.
 */
package app.ui

import android.view.View
import app.tela.player.player.PlayerActivity
import java.util.concurrent.CancellationException

suspend fun PlayerActivity.epgLoadCoroutine(streamId: String, xc: XtreamClient) {
    val rows = try {
        // The cache key changes every five minutes.
        val key = "epg:$streamId:${System.currentTimeMillis() / 300_000}"
        DataCache.getOrLoad(key) { xc.fetchShortEpg(streamId) }
    } catch (ex: CancellationException) {
        // Cancellation is rethrown; any other failure just yields an empty list.
        throw ex
    } catch (e: Exception) {
        emptyList<EpgItem>()
    }
    summarize(rows)?.let { text ->
        if (currentItem?.watchEntry?.id == streamId) {
            infoEpg.text = text
            infoEpg.visibility = View.VISIBLE
        }
    }
}
