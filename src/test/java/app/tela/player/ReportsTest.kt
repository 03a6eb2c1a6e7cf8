/*
 * Tests that a crash is caught by the default handler, stored with personal details removed, and
 * sent to the panel's server on the next launch, and that a daily allowance caps how many stored
 * reports go out. Each test first writes the crash queue directly. It then clears
 * CrashReporter.flushStarted so the flush can run again in the same process, and only then starts
 * the server and the app. collected reads what the server received by reaching its private panel
 * object through reflection.
 */
package app.tela.player

import app.ui.CrashHandler
import app.ui.CrashReporter
import app.ui.DeviceApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Crash reports, notices, analytics, from the app's start against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest : AppHarness() {
    /** What the panel stand-in has collected under [field] ("crashReports", "events"). */
    @Suppress("UNCHECKED_CAST")
    private fun collected(field: String): List<Map<String, Any?>> {
        // Reflection reaches the private panel field of the server; a renamed field fails here
        // with NoSuchFieldException rather than with an empty result.
        val panel = server!!.javaClass.getDeclaredField("panel").apply { isAccessible = true }.get(server)
        return panel.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(panel) as List<Map<String, Any?>>
    }

    @Test
    fun anUncaughtExceptionIsStoredScrubbedAndSentToThePanelOnTheNextStart() {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is CrashHandler)
        // The handler is called directly rather than by throwing, so the test thread keeps running
        // and the queue can be read right after.
        CrashHandler(null).uncaughtException(Thread.currentThread(),
            IllegalStateException("no stream for user@example.com at http://10.0.0.9:8080/live/u/p/1.ts"))
        val queued = CrashReporter.loadQueue(app).getJSONObject(0)
        assertFalse(queued.getString("message").contains("user@example.com"))
        assertFalse(queued.getString("message").contains("10.0.0.9"))

        // Without this reset the launch below would not flush again, because an earlier start in
        // this process already set the flag.
        CrashReporter.flushStarted.set(false)
        serve()
        launch()
        settle { DeviceApi.getState() != null && collected("crashReports").isNotEmpty() }
        val sent = collected("crashReports").single()
        assertEquals("crash", sent["kind"])
        // The sent text equals the stored one, so the scrubbing happens when the crash is queued,
        // not when it is sent.
        assertEquals(queued.getString("message"), sent["message"])
        settle { CrashReporter.loadQueue(app).length() == 0 }
    }

    @Test
    fun reportsPastTheDaysAllowanceStayQueued() {
        val prefs = app.getSharedPreferences("tp_crash", 0)
        // Today's day stamp with 19 already sent: of the two crashes queued below, one goes out
        // and brings the count to 20, and the other must stay queued.
        prefs.edit().putString("day", SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())).putInt("sent", 19).commit()
        for (message in listOf("first", "second")) CrashHandler(null).uncaughtException(Thread.currentThread(), IllegalStateException(message))
        CrashReporter.flushStarted.set(false)
        serve()
        launch()
        settle { prefs.getInt("sent", 0) == 20 }
        assertEquals(1, collected("crashReports").size)
        assertEquals(1, CrashReporter.loadQueue(app).length())
    }
}
