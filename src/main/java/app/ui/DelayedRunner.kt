package app.ui

/**
 * Wraps a single load call so it can be scheduled as a suspending task.
 */
class DelayedRunner(private val task: LoadState) {
    suspend fun run() {
        task.load()
    }
}
