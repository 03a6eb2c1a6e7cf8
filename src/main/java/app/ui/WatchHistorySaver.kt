package app.ui

import androidx.compose.runtime.MutableState
import app.tela.player.data.WatchEntry
import kotlinx.coroutines.delay

/**
 * After a short pause, loads the row for [entry] unless [pathId] is the one loaded last, then caches it and
 * shows it in [sel].
 */
suspend fun watchHistorySaver(
    pathId: String?,
    entry: WatchEntry?,
    sel: MutableState<BecauseRow?>,
) {
    if (pathId == null || entry == null) return
    // Returning before the delay skips reloading the row already shown.
    if (LastWatchRow.pathId == pathId) return
    delay(900)
    val row = TitleClassifier.loadRecommendations(entry)
    // The key is recorded only after the fetch returns, so a failed fetch allows retry.
    LastWatchRow.pathId = pathId
    LastWatchRow.row = row
    sel.value = row
}
