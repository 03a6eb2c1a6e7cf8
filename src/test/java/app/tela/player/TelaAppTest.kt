/*
 * Checks what TelaApp.onCreate reads from the tela preferences into WatchHistory, NoticeStore and
 * NetworkClients. restart clears the preferences, writes the given values, drops NoticeStore's
 * prefs and calls onCreate again on the same application, so each test gets a fresh start on known
 * settings. The tests cover saved values, fallbacks for unknown ones, clamping, the one-time live
 * format reset, the limit on seen notices, the shared HTTP client and the DNS modes.
 */
package app.tela.player

import android.content.SharedPreferences
import app.stub.server.StubServer
import app.ui.NetworkClients
import java.net.UnknownHostException
import app.ui.NoticeStore
import app.ui.RetryInterceptor
import app.ui.WatchHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** TelaApp as Robolectric creates it from the manifest, started again after the "tela" settings are written. */
@RunWith(RobolectricTestRunner::class)
class TelaAppTest {
    private val app get() = RuntimeEnvironment.getApplication() as TelaApp
    private val prefs: SharedPreferences get() = app.getSharedPreferences("tela", 0)

    private fun restart(settings: SharedPreferences.Editor.() -> Unit) {
        prefs.edit().clear().apply(settings).commit()
        // Clears NoticeStore's stored prefs so that this start supplies them afresh.
        NoticeStore.prefs = null
        app.onCreate()
    }

    @Test
    fun savedSettingsAreTheOnesTheAppHolds() {
        restart {
            putString("live_format", "m3u8"); putBoolean("live_format_manual", true)
            putString("parental_pin", "1234"); putBoolean("parental_on", true)
            putInt("guide_offset_h", 20); putString("video_buffer", "large")
            putString("variant_quality", "light"); putString("dns_mode", "system")
            putBoolean("visual_effects", false); putInt("still_watching_hours", 5)
        }
        assertEquals("m3u8", WatchHistory.getLiveFormat())
        // The reset flag is written even when the format was chosen by hand, and the saved m3u8 is
        // kept.
        assertTrue(prefs.getBoolean("live_format_reset1", false))
        assertEquals("1234", WatchHistory.pendingCode)
        assertTrue(WatchHistory.parentalOn.value)
        // A 20-hour guide offset is clamped to 12.
        assertEquals(12, WatchHistory.guideOffset.value)
        assertEquals("large", WatchHistory.videoBuffer.value)
        assertEquals("light", WatchHistory.variantQuality.value)
        assertEquals("system", NetworkClients.dnsResolver.mode)
        assertFalse(WatchHistory.visualEffects.value)
        // The saved still_watching_hours value of 5 is what retryCount holds.
        assertEquals(5, WatchHistory.retryCount.value)
    }

    @Test
    fun oneTimeResetFallbacksAndClamps() {
        restart {
            putString("live_format", "m3u8"); putString("parental_pin", ""); putBoolean("parental_on", true)
            putInt("guide_offset_h", -15); putString("video_buffer", "huge"); putString("variant_quality", "fast")
        }
        // Without the manual flag, this first start resets m3u8 to ts and saves ts.
        assertEquals("ts", WatchHistory.getLiveFormat())
        assertEquals("ts", prefs.getString("live_format", null))
        // An empty PIN turns parental control off even though it was saved on.
        assertFalse(WatchHistory.parentalOn.value)
        // A guide offset of -15 is clamped to -12.
        assertEquals(-12, WatchHistory.guideOffset.value)
        assertEquals("auto", WatchHistory.videoBuffer.value)
        // Unknown values fall back: huge to auto, fast to best, and no dns_mode gives auto.
        assertEquals("best", WatchHistory.variantQuality.value)
        assertEquals("auto", NetworkClients.dnsResolver.mode)
        // once reset, a later start keeps the saved format
        prefs.edit().putString("live_format", "m3u8").commit()
        app.onCreate()
        assertEquals("m3u8", WatchHistory.getLiveFormat())
    }

    @Test
    fun lastThirtySeenNoticesAreKept() {
        // 45 padded names plus blank lines: each is trimmed, blanks are dropped, and only the last
        // thirty, n16 to n45, are kept in order.
        restart { putString("notices_seen", (1..45).joinToString("\n") { " n$it " } + "\n\n") }
        assertEquals((16..45).map { "n$it" }, NoticeStore.seenRecent.toList())
    }

    @Test
    fun sharedClientIsBuiltOnceWithItsRetryInterceptor() {
        val client = NetworkClients.client
        restart { }
        // A restart reuses the existing client instead of building another.
        assertSame(client, NetworkClients.client)
        assertTrue(client.okHttpClient.interceptors.any { it is RetryInterceptor })
    }

    @Test
    fun dnsModesResolveThroughTheDohSettingOrTheSystemOnly() {
        val server = StubServer().start(0)
        try {
            // Nulling the client forces a rebuild that picks up the doh_base set below.
            NetworkClients.client = null
            restart { putString("doh_base", server.baseUrl()); putString("dns_mode", "cloudflare") }
            assertEquals(listOf("127.0.0.1"), NetworkClients.dnsResolver.lookup("iptv.stub.test").map { (it as java.net.InetAddress).hostAddress })
            NetworkClients.applyDnsMode("system")
            // System mode resolves only through the system, where this name is unknown.
            assertThrows(UnknownHostException::class.java) { NetworkClients.dnsResolver.lookup("panel.stub.test") }
        } finally {
            server.stop()
            // Resets the client and the preferences so later tests build against defaults.
            NetworkClients.client = null
            restart { }
        }
    }
}
