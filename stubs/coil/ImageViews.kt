/*
 * Stand-in for the image library's ImageView.load extension (not served here): fetches the URL
 * through the app's image loader (AppImageLoader, over the app's HTTP client) off the main thread,
 * decodes it, sets the bitmap and calls the success listener. A later load on the same view cancels
 * the earlier one; a failed load leaves the view as it is.
 */
package coil

import android.graphics.Bitmap
import android.widget.ImageView
import app.ui.AppImageLoader
import app.ui.ApplicationHook
import app.ui.ImageLoaderBuilder
import app.ui.NetworkClients
import java.util.WeakHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Options of one image request. */
class ImageRequestBuilder {
    var crossfade = false
    var onSuccess: ((String, Bitmap) -> Unit)? = null

    fun crossfade(enable: Boolean) {
        crossfade = enable
    }

    fun listener(onSuccess: (String, Bitmap) -> Unit) {
        this.onSuccess = onSuccess
    }
}

private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
private val requests = WeakHashMap<ImageView, Job>()
private var loader: AppImageLoader? = null

/** The application's loader (built once) when it builds one, else one over the shared HTTP client. */
private fun loaderFor(view: ImageView): AppImageLoader {
    val app = view.context.applicationContext
    return loader ?: (app as? ApplicationHook)?.createImageLoader()?.also { loader = it }
        ?: ImageLoaderBuilder(app).apply { callFactory = lazyOf(NetworkClients.client) }.build()
}

fun ImageView.load(url: String, builder: ImageRequestBuilder.() -> Unit = {}): Job {
    val request = ImageRequestBuilder().apply(builder)
    val imageLoader = loaderFor(this)
    requests[this]?.cancel()
    val job = scope.launch {
        val bitmap = try {
            withContext(Dispatchers.IO) { imageLoader.execute(url) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return@launch
        }
        setImageBitmap(bitmap)
        request.onSuccess?.invoke(url, bitmap)
    }
    requests[this] = job
    return job
}

/** Cancels the view's pending load, so it can't fill the view later. */
fun ImageView.dispose() {
    requests.remove(this)?.cancel()
}
