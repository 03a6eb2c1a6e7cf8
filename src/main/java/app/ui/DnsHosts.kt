package app.ui

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Other URLs an IPTV server ("dns") can be reached on, tried by XtreamClient before the server's
 * own URL. The table is the "dns_hosts" setting (prefs "tela"): a JSON object from a server URL to
 * an array of URLs, read once and keyed as RemoteConfigLoader.normalizeUrl gives the server.
 */
object DnsHosts {
    @Volatile var hosts: Map<String, List<String>> = emptyMap()
        private set
    private var loaded = false

    @Synchronized fun ensureLoaded() {
        if (loaded) return
        loaded = true
        val raw = DeviceApi.appContext.getSharedPreferences("tela", 0).getString("dns_hosts", null) ?: return
        hosts = try {
            (Json.parseToJsonElement(raw) as JsonObject).entries.mapNotNull { (server, urls) ->
                val key = RemoteConfigLoader.normalizeUrl(server) ?: return@mapNotNull null
                key to (urls as JsonArray).mapNotNull { (it as? JsonPrimitive)?.content?.trim()?.trimEnd('/')?.ifEmpty { null } }
            }.toMap()
        } catch (_: Exception) {
            emptyMap()
        }
    }
}
