/*
 * Stand-in for the source a library copy's StreamLoadJob loads into (nothing shows more of it):
 * the last value collected, and whether its draw job has been disposed.
 */
package app.ui

class StreamSource {
    var value: Any? = null
    var disposed: Boolean = false
}

/** Ends the source's draw job once its load pass is over. */
fun disposeDrawJob(source: StreamSource) {
    source.disposed = true
}
