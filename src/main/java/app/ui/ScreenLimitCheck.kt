/*
 * Polls through SessionManager, then shows a screens-busy error, resumes playback or handles
 * failure.
 */
package app.ui

import app.tela.player.player.PlayerActivity
import app.vivaplay.mobile.R

suspend fun ScreenLimitCheck(activity: PlayerActivity, itemId: String, sessionId: String?) {
    // Each branch checks this again because the poll suspends, and a newer request may take over
    // in the meantime.
    val isCurrent = { activity.isCurrentRequest(sessionId) }
    when (val result = SessionManager(10).pollWithBackoff(AccountTypeCheck(isCurrent))) {
        is AuthResult.Success -> if (isCurrent()) { InfoBoxes.dismiss(activity.infoBox, "screens"); activity.infoBox = null; activity.showError(if (result.selection.maxCount <= 1) appString(R.string.screens_busy_one) else appString(R.string.screens_busy_many, result.selection.activeCount, result.selection.maxCount)) }
        // These results resume playback of the current item: live items restart at 0, and others
        // start at startPosition.
        AuthResult.InProgress, AuthResult.Expired -> if (isCurrent()) activity.currentItem?.let { val url = activity.resolveUrl(it); activity.startPlayback(if (it.isLive()) 0L else activity.startPosition, url) }
        else -> if (isCurrent()) activity.handlePlaybackFailure(itemId)
    }
}
