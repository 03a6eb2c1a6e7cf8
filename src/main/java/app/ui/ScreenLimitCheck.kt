package app.ui

import app.tela.player.player.PlayerActivity
import app.vivaplay.mobile.R

suspend fun ScreenLimitCheck(activity: PlayerActivity, itemId: String, sessionId: String?) {
    // Each branch rechecks the session so a result for a superseded request never changes the
    // screen.
    val isCurrent = { activity.isCurrentRequest(sessionId) }
    when (val result = SessionManager.loginWithSavedAccount(isCurrent)) {
        is ScreenLimitBusy -> if (isCurrent()) { InfoBoxes.dismiss(activity.infoBox, "screens"); activity.infoBox = null; activity.showError(if (result.info.count <= 1) Strings.getString(R.string.screens_busy_one) else Strings.getString(R.string.screens_busy_many, result.info.limit, result.info.count)) }
        // Live items always start at position zero.
        ScreenLimitOk -> if (isCurrent()) activity.currentItem?.let { val url = activity.resolveUrl(it); activity.startPlayback(if (it.isLive()) 0L else activity.startPosition, url) }
        else -> if (isCurrent()) activity.handlePlaybackFailure(itemId)
    }
}
