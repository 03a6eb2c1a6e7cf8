/*
 * Downloads the update APK into a cleared cache folder, passing progress to progressListener and
 * returning the finished file.
 */
package app.ui

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

class ApkDownloader(private val appContext: Context, private val updateInfo: UpdateInfo, private val progressListener: (Int) -> Unit) {
    suspend fun download(scope: CoroutineScope): File {
        val updatesDir = File(appContext.cacheDir, "updates").apply { listFiles()?.forEach { it.delete() }; mkdirs() }
        val apkFile = File(updatesDir, "update-${updateInfo.versionCode}.apk")
        val request = Request.Builder().apply { url(updateInfo.downloadUrl); header("Accept-Encoding", "identity") }.build()
        val response = NetworkClients.client.newCall(request)
        // A helper coroutine waits for the scope to be cancelled, then cancels the HTTP call so
        // the blocking transfer on the IO dispatcher stops.
        val cancelJob = scope.launch { try { awaitCancellation() } finally { response.cancel() } }
        // Any failure, including cancellation, deletes the partial file before rethrowing; the
        // finally ends the helper either way.
        try { withContext(Dispatchers.IO) { response.writeTo(apkFile, updateInfo, progressListener) } } catch (t: Throwable) { apkFile.delete(); throw t } finally { cancelJob.cancel() }
        return apkFile
    }
}
