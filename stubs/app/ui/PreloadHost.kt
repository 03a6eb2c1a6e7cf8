/* Stand-in for the host a library copy's preload (PreloadContinuation) runs on: the source of its updates. */
package app.ui

interface PreloadHost {
    val onUpdate: UpdateSource
}
