/*
 * fetchConfig runs ConfigFetchTask on the IO dispatcher, and parseConfig turns JSON text into a
 * RemoteConfig or null. currentConfig starts as DEFAULT_CONFIG and is volatile, so a value stored
 * on one thread is seen by others. normalizeUrl reduces an address to its lowercase host plus any
 * non-default port, and findEntry compares both sides in that form.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

// ── Remote config ─────────────────────────────────────────────────────────────

object RemoteConfigLoader {
    /**
     * Fallback with no allowed DNS entries, signatures or rows, DNS enabled and min version code
     * 1.
     */
    val DEFAULT_CONFIG = RemoteConfig(
        allowedDns = emptyList(),
        notice = "",
        minVersionCode = 1,
        appSignatures = emptyList(),
        requireAmazon = false,
        featureTmdb = false,
        featureSubtitles = false,
        openDnsEnabled = true,
        rows = null
    )

    @JvmField @Volatile var currentConfig: RemoteConfig = DEFAULT_CONFIG

    val json = Json { ignoreUnknownKeys = true }

    // ── Fetch + parse ─────────────────────────────────────────────────────────

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchConfig(): RemoteConfig =
        withContext(Dispatchers.IO, ConfigFetchTask(2, null) as suspend CoroutineScope.() -> RemoteConfig)

    /**
     * Any exception, including the cast failing when the root is not an object, yields null.
     */
    fun parseConfig(raw: String): RemoteConfig? = try {
        val root = json.parseToJsonElement(raw) as JsonObject
        // Object entries need a "url", their "label" defaults to empty, and their own "home_rows"
        // may override the config's; a primitive entry is taken as the url with an empty label.
        val entries = root.jsonArray("allowed_dns")?.let { arr ->
            arr.mapNotNull { elem ->
                when {
                    elem is JsonObject -> {
                        val url = elem.string("url") ?: return@mapNotNull null
                        DnsEntry(url, elem.string("label") ?: "", FeatureFlagsParser.parse(elem.obj("home_rows")))
                    }
                    else -> {
                        // Elements that are neither objects nor primitives, such as nested arrays,
                        // are dropped.
                        val url = (elem as? JsonPrimitive)?.content ?: return@mapNotNull null
                        DnsEntry(url, "")
                    }
                }
            }
        } ?: emptyList()
        // Example: "AB:cd:12" becomes "abcd12"; a non-primitive element is dropped, but a
        // primitive with no hex digits is kept as an empty string.
        val appSignatures = root.jsonArray("app_signatures")?.let { arr ->
            arr.mapNotNull { elem ->
                // Lowercase and keep only hex digits.
                val raw = (elem as? JsonPrimitive)?.content
                    ?.lowercase()
                    ?.filter { it in "0123456789abcdef" }
                    ?: return@mapNotNull null
                raw
            }
        } ?: emptyList()

        // With no usable DNS entry the whole config is rejected, even when other keys parse.
        if (entries.isNotEmpty()) {
            // Each feature is on only when string yields exactly "true"; a missing features object
            // leaves both off.
            val features = root.obj("features")
            RemoteConfig(
                allowedDns = entries,
                notice = root.string("notice") ?: "",
                minVersionCode = root.int("min_version_code") ?: 1,
                appSignatures = appSignatures,
                requireAmazon = root.string("require_amazon") == "true",
                featureTmdb = features?.string("tmdb") == "true",
                featureSubtitles = features?.string("subtitles") == "true",
                // Only an explicit "false" disables DNS; a missing key keeps it enabled.
                openDnsEnabled = root.string("open_dns") != "false",
                rows = FeatureFlagsParser.parse(root.obj("home_rows"))
            )
        } else null
    } catch (e: Exception) { null }

    // ── DNS matching helpers ──────────────────────────────────────────────────

    @JvmStatic fun normalizeUrl(input: String): String? {
        var raw = input.trim()
        if (raw.isEmpty()) return null
        if (!raw.startsWith("http://", ignoreCase = true) &&
            !raw.startsWith("https://", ignoreCase = true)) {
            raw = "http://$raw"
        }
        val url: HttpUrl = raw.toHttpUrlOrNull() ?: return null
        val defaultPort = if (url.port == 80 || url.port == 443) 1 else 0
        return "${url.host.lowercase()}${if (defaultPort == 1) "" else ":${url.port}"}"
    }

    /**
     * Returns the first allowed entry whose url normalizes equal to input, with its trailing
     * slashes trimmed; null when input cannot be normalized or nothing matches.
     */
    fun findEntry(input: String, cfg: RemoteConfig): DnsEntry? {
        val normalized = normalizeUrl(input) ?: return null
        return cfg.allowedDns.firstOrNull { normalizeUrl(it.url) == normalized }
            ?.let { it.copy(url = it.url.trimEnd('/')) }
    }
}
