/*
 * Collects the source through a TargetUpdater built around the target, suspending until collection
 * returns.
 */
package app.ui

object ScopedRunner {

    suspend fun scopedRunner(source: ValueSource, target: UpdateTarget) {
        source.collect(TargetUpdater(target, null))
    }
}
