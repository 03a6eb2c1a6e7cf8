package app.ui

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import java.io.IOException

/**
 * Asks the panel for the latest release (GET /v1/update on each base URL of [ApiConfig] in turn)
 * and offers it when its version code is above the installed one.
 */
object UpdateChecker {
    /** The outcome of a check: the newer release, or null when the installed version is current. */
    class CheckResult(@JvmField val release: UpdateInfo?)

    /** Removes update packages left in the cache by earlier downloads. */
    fun prepare(context: Context) {
        CacheCleanupContinuation(context, null).invokeSuspend(Unit)
    }

    suspend fun check(context: Context): CheckResult = withContext(Dispatchers.IO) {
        val json = Json.parseToJsonElement(fetch("/v1/update")).jsonObject
        val release = UpdateInfo(
            versionCode = json.int("version_code") ?: throw IOException("no version_code"),
            version = json.string("version").orEmpty(),
            notes = json.string("notes")?.takeIf { it.isNotEmpty() },
            downloadUrl = json.string("url") ?: throw IOException("no url"),
            size = json.long("size") ?: 0L,
            sha256 = json.string("sha256").orEmpty(),
        )
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        CheckResult(release.takeIf { it.versionCode > installed })
    }

    private fun fetch(path: String): String {
        var lastError: IOException? = null
        for (base in ApiConfig.baseUrls) {
            try {
                NetworkClients.client.newCall(Request.Builder().url(base + path).build()).execute().use { response ->
                    if (response.isSuccessful) return response.body?.string().orEmpty()
                    lastError = IOException("HTTP " + response.code)
                }
            } catch (e: IOException) {
                lastError = e
            }
        }
        throw lastError ?: IOException("sem base da API")
    }
}
