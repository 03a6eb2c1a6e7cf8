/*
 * Awaits the pending task, then always releases the press and refreshes the owner, even on failure
 * or cancellation.
 */
package app.ui

class ResourceCollector(
    private val collector: PendingTask,
    private val owner: InteractionOwner,
    private val scope: PressEvent
) {
    suspend fun run() {
        try {
            collector.await()
        } finally {
            val interactionSource = owner.interactions
            interactionSource.release(scope)
            NodeUtils.refresh(owner)
        }
    }
}
