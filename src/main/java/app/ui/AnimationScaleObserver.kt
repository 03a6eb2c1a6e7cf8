/*
 * Turns setting-change signals into a stream of animator duration scale values. The observer is
 * registered first. Each item from the callback's channel iterator triggers a fresh read of the
 * global setting, and the value read is then emitted.
 */
package app.ui

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

/**
 * Flow body that emits animation scale updates to the downstream collector.
 *
 * Registers [contentObserver] for [settingUri], then for every signal received through
 * [callback] reads the current animator duration scale (default 1.0) and emits it.
 * The observer is unregistered once the loop ends or fails.
 */
internal class AnimationScaleObserver(
    private val resolver: ContentResolver,
    private val settingUri: Uri,
    private val contentObserver: SettingObserver,
    private val callback: ObserverCallback,
    private val context: Context
) : suspend (FlowCollector2) -> Unit {

    override suspend operator fun invoke(savedFlow: FlowCollector2) {
        resolver.registerContentObserver(settingUri, false, contentObserver)
        try {
            val observer = callback.iterator()
            // The loop ends when the iterator reports no further items; the item returned by
            // next() is discarded and serves only as a trigger.
            while (observer.hasNext()) {
                observer.next()
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f
                )
                savedFlow.emit(scale)
            }
        } finally {
            // Runs on normal end, failure or cancellation, so the observer is removed in every
            // case.
            resolver.unregisterContentObserver(contentObserver)
        }
    }
}
