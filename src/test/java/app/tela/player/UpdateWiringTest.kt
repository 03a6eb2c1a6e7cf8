/*
 * Robolectric tests that drive MainActivity through its Compose tree by visible text: a helper
 * waits for a label, clicks it and asserts that the click was handled, and settings() brings a
 * fresh launch to the Settings tab. One test points the network check at the harness server and
 * waits for a speed result. The other two check that the Settings button still offers release
 * 1.0.18 (code 35) after that code was dismissed, and that once the config's min_version_code is
 * raised to 35 a required-update notice appears and the button clears it.
 */
package app.tela.player

import app.ui.Account
import app.ui.ComposeHost
import app.ui.WatchHistory
import app.vivaplay.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the Settings tab: the network check page and the update button. */
@RunWith(RobolectricTestRunner::class)
class UpdateWiringTest : AppHarness() {
    /**
     * Gives an empty list, not null, when no Compose root is attached.
     */
    private fun MainActivity.texts() = ComposeHost.root(this)?.texts().orEmpty()

    private fun MainActivity.click(text: String) {
        settle { ComposeHost.root(this)?.findByText(text) != null }
        // Runs after a settle on the label being findable, because this lookup uses the root
        // without a null check.
        assertTrue(ComposeHost.root(this).findByText(text).click())
        settle { true }
    }

    /** A saved session with the panel, its terms and playlist notice acknowledged, on the Settings tab. */
    private fun settings(): MainActivity {
        val base = serve(0)
        prefs.edit().putInt("terms_v", 1).commit()
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        main.click(main.getString(R.string.notice_got_it))
        settle { !main.texts().contains(main.getString(R.string.ui_list_notice)) }
        main.click(main.getString(R.string.ui_tab_settings))
        return main
    }

    @Test
    fun theNetworkCheckPageRunsItsStepsAgainstTheSettingsHosts() {
        val main = settings()
        // Set after settings() and before the page opens, so the speed step runs against the test
        // server.
        prefs.edit().putString("speed_base", server!!.baseUrl()).commit()
        main.click(main.getString(R.string.set_page_network))
        settle { main.texts().any { it.contains(" Mbps") } }
        assertTrue(main.texts().contains(main.getString(R.string.set_nc_ip)))
        assertTrue(main.texts().contains(main.getString(R.string.set_net_step_server_speed)))
        main.click(main.getString(R.string.mob_back))
        settle { main.texts().contains(main.getString(R.string.set_live_format_hint)) }
    }

    @Test
    fun theUpdateButtonOffersTheNewerReleaseEvenOnceDismissedFromTheAutomaticCheck() {
        // Written before launch, it marks code 35 as dismissed; the final assertion shows that the
        // button still offers that code.
        app.getSharedPreferences("tela_update", 0).edit().putInt("dismissed_code", 35).commit()
        val main = settings()
        main.click(main.getString(R.string.set_updates))
        main.click(main.getString(R.string.set_up_now))
        settle { main.texts().contains(main.getString(R.string.set_up_new, "1.0.18")) }
        assertEquals(35, main.updateOffer.value!!.versionCode)
    }

    @Test
    fun aVersionBelowTheConfigsMinimumIsToldAnUpdateIsRequiredAndItsButtonOffersIt() {
        val base = serve(0, "\"min_version_code\": 1" to "\"min_version_code\": 35")
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        val required = main.getString(R.string.ui_update_required_title)
        settle { main.texts().contains(required) }
        main.click(main.getString(R.string.set_up_now))
        settle { main.texts().contains(main.getString(R.string.set_up_new, "1.0.18")) }
        assertTrue(!main.texts().contains(required))
    }
}
