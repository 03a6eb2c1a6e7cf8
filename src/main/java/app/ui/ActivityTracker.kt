package app.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.launch

/**
 * Activity lifecycle callbacks registered by TelaApp. Kind 1 keeps SessionReporter's count of
 * started activities and reports the activity-level screen (player, login, license); kind 0 flushes
 * the analytics queue, after DelayedInit's wait, each time the app comes to the foreground.
 */
class ActivityTracker(private val kind: Int) : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        started++
        if (kind == 1) {
            SessionReporter.activeCount++
        } else if (started == 1) {
            AnalyticsQueue.scope.launch { DelayedInit().run() }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (kind != 1) return
        // Screens inside the main activity are set by their own code; leaving an activity-level
        // screen restores the last one requested.
        SessionReporter.applyScreen(
            when (activity.javaClass.simpleName) {
                "PlayerActivity" -> "player"
                "LoginActivity", "M3uLoginActivity" -> "login"
                "LicenseActivity" -> "license"
                else -> SessionReporter.lastScreen
            }
        )
    }

    override fun onActivityStopped(activity: Activity) {
        started--
        if (kind == 1) SessionReporter.activeCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
