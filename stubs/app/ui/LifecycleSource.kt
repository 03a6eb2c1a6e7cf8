/* Stand-in for the lifecycle source a SyncTarget holds: sync suspends until its job has finished. */
package app.ui

import kotlinx.coroutines.Job

class LifecycleSource(val job: Job) {
    suspend fun sync() {
        job.join()
    }
}
