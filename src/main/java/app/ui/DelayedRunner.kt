/*
 * Suspends until the given task's load call returns.
 */
package app.ui

class DelayedRunner(private val task: LoadTask) {
    suspend fun run() {
        task.load()
    }
}
