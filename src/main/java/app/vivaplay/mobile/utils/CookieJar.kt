package app.vivaplay.mobile.utils

import app.ui.DeviceApi
import java.security.SecureRandom

/**
 * Keeps the identity the device gives the panel: a MAC-style id and a secret, each made once at
 * random and stored in the "tela" preferences, so they stay the same across restarts.
 */
object CookieJar {
    private val random = SecureRandom()

    // Locally administered unicast address: Android no longer exposes the hardware MAC.
    fun getMac(): String = stored("device_mac") {
        ByteArray(6).also { random.nextBytes(it); it[0] = (it[0].toInt() and 0xFC or 0x02).toByte() }
            .joinToString(":") { "%02X".format(it) }
    }

    fun getSecret(): String = stored("device_secret") {
        ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    }

    private fun stored(key: String, make: () -> String): String {
        val prefs = DeviceApi.appContext.getSharedPreferences("tela", 0)
        prefs.getString(key, null)?.let { return it }
        return make().also { prefs.edit().putString(key, it).apply() }
    }
}
