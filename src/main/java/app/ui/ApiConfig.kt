package app.ui

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Base URLs of the device panel, tried in order by DeviceApi. The code names no host: the
 * "api_base" setting (prefs "tela", comma-separated URLs) gives them. With none set, every call
 * fails as offline.
 */
object ApiConfig {
    val baseUrls: List<String>
        get() = DeviceApi.appContext.getSharedPreferences("tela", 0).getString("api_base", "").orEmpty()
            .split(',').map { it.trim().trimEnd('/') }.filter { it.isNotEmpty() }

    /** The first base URL with path and the non-null params as its query; no base fails as offline. */
    fun url(path: String, params: Map<String, String?>): String {
        val base = baseUrls.firstOrNull() ?: throw java.io.IOException("offline")
        val builder = (base + path).toHttpUrl().newBuilder()
        params.forEach { (k, v) -> if (v != null) builder.addQueryParameter(k, v) }
        return builder.build().toString()
    }
}
