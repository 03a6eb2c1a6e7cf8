/*
 * Runs operation, then LayoutModifierHelper.awaitRetry, again and again while
 * LayoutModifierHelper.isActive reports the context active.
 */
package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class CancelSafeLoop(
    private val context: CoroutineContext,
    private val operation: suspend (AwaitPointerEventScope) -> Unit
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        while (LayoutModifierHelper.isActive(context)) {
            try {
                operation(scope)
                LayoutModifierHelper.awaitRetry(scope)
            } catch (error: CancellationException) {
                // A cancellation is swallowed only while the context still counts as active;
                // otherwise it propagates and ends the loop.
                if (!LayoutModifierHelper.isActive(context)) throw error
                LayoutModifierHelper.awaitRetry(scope)
            }
        }
    }
}
