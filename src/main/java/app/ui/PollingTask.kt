/*
 * Scrolls the owner's scroller to the stored position when poll runs.
 */
package app.ui

class PollingTask(
    private val owner: ScrollHost,
    private val intent: Int
) {

    suspend fun poll() = owner.scroller.scrollTo(intent)
}
