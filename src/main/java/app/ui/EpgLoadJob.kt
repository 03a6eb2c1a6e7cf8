package app.ui

import android.view.View
import app.vivaplay.mobile.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/** Carrega o EPG do canal e mostra o programa atual no painel. */
suspend fun loadEpg(channelId: String, panel: PlayerCategoryPanel, server: XtreamClient) {
    // Espera curta antes do request; se a coroutine for cancelada nesse
    // intervalo, o EPG não chega a ser pedido.
    delay(450)
    // Cache curto por canal (janela de 5 min).
    val key = "epg:$channelId:${System.currentTimeMillis() / 300_000}"
    // The key changes every 300000 ms, so entries older than the current five-minute window are
    // never read again; for example, 299999 gives slot 0 and 300000 gives slot 1.
    val entries = try {
        DataCache.getOrLoad(key) { server.fetchShortEpg(channelId) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }
    val text = entries.currentTitle() ?: panel.activity.getString(R.string.player_panel_no_epg)
    panel.hintView.text = text
    panel.hintView.visibility = View.VISIBLE
}

/** The title of the programme on now, or null when none is. */
private fun List<EpgItem>.currentTitle(): String? {
    val now = System.currentTimeMillis() / 1000
    return firstOrNull { it.startSec <= now && now < it.endSec }?.title
}
