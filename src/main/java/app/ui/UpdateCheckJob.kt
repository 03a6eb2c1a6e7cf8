package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Rate-limited update check. A found release is only offered once [model] is idle and its version is newer
 * than the one the user dismissed.
 */
suspend fun updateCheckJob(
    appContext: Context,
    model: HomeViewModel,
    pending: MutableState<UpdateInfo?>,
) {
    runCatching { UpdateChecker.prepare(appContext.applicationContext) }
    val prefs = appContext.applicationContext.getSharedPreferences("tela_update", 0)
    val intervalMs = 6L * 60 * 60 * 1000
    val now = System.currentTimeMillis()
    val last = prefs.getLong("auto_check_at", 0)
    // A stored time later than now counts as a clock change, so the check runs anyway.
    if (now - last < intervalMs && last <= now) return
    // Stamping before the network call limits attempts even when the check fails.
    prefs.edit().putLong("auto_check_at", now).apply()
    delay(4000)
    val found = try {
        UpdateChecker.check(appContext.applicationContext).release
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    } ?: return
    val dismissed = appContext.getSharedPreferences("tela_update", 0).getInt("dismissed_code", 0)
    if (found.versionCode <= dismissed) return
    // Polls once a second until no overlay shows and the model is not busy.
    while (model.activeDialog.value != null || model.isBusy()) delay(1000)
    pending.value = found
}
