/*
 * Runs an InputLoop for this input scope and handler through runScoped.
 */
package app.ui

import app.ui.InputHandler
import app.ui.InputLoop
import app.ui.InputScope
import app.ui.runScoped

suspend fun InputScope.contextRunner(handler: InputHandler) {
    runScoped(InputLoop(this, handler, null))
}
