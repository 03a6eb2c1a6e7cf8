/*
 * Builds handlers whose messages are asynchronous where the platform allows, and at load time
 * turns one for the main looper into a coroutine dispatcher, ignoring any failure.
 */
package app.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/** Builds the main-thread handler context once, dropping it if creation fails. */
object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        // API 28 and later expose createAsync; below that, the hidden constructor's third argument
        // true marks the handler async, and a plain Handler is the fallback when that constructor
        // is absent.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
                    .newInstance(looper, null, true) as Handler
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
