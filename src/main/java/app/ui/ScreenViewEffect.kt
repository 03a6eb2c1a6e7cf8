package app.ui

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

/** Home effect keyed on the visible screen's name: reports a screen view ("screen", name) to analytics
 * and sets it as the session ping's screen. */
class ScreenViewEffect(private val screenName: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SerializerBuilder.logEvent("screen", Bundle().apply { putString("name", screenName) })
        SessionReporter.setScreen(screenName)
    }
}
