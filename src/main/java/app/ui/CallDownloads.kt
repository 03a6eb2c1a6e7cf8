package app.ui

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import okhttp3.Call

/**
 * Runs this call and saves its body to [file] through [FileDownloader], which checks the size and
 * SHA-256 that [info] announces; [listener] gets the progress in percent.
 */
suspend fun Call.writeTo(file: File, info: UpdateInfo, listener: (Int) -> Unit) {
    val progress = ProgressListener { read, total -> if (total > 0) listener((read * 100 / total).toInt().coerceAtMost(100)) }
    coroutineScope(FileDownloader(this, DownloadSpec(info.size, info.sha256), progress, file, null) as suspend CoroutineScope.() -> Unit)
}
