/*
 * Wraps the collector in a PressScope and passes it to awaitEachInput inside a GestureLoop,
 * together with this scope, the handler, the callback and the tap action.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import app.ui.GestureCallback
import app.ui.GestureHandler
import app.ui.GestureLoop
import app.ui.InputScope
import app.ui.PressScope
import app.ui.awaitEachInput

suspend fun CoroutineScope.scopedLoader(
    collector: InputScope,
    handler: GestureHandler,
    callback: GestureCallback,
    onTap: (Any?) -> Any?,
) {
    val value = PressScope(collector)
    awaitEachInput(collector, GestureLoop(this, handler, callback, null, onTap, value, null))
}
