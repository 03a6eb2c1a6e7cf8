package app.ui

/**
 * Base URLs of the device panel, tried in order by DeviceApi. The code names no host: the
 * "api_base" setting (prefs "tela", comma-separated URLs) gives them. With none set, every call
 * fails as offline.
 */
object ApiConfig {
    val baseUrls: List<String>
        get() = DeviceApi.appContext.getSharedPreferences("tela", 0).getString("api_base", "").orEmpty()
            .split(',').map { it.trim().trimEnd('/') }.filter { it.isNotEmpty() }
}
