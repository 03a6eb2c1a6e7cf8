/*
 * Forwards to sync on the target's lifecycleSource and suspends until it returns.
 */
package app.ui

internal suspend fun ConsumeSource.syncTarget() {
    this.target.lifecycleSource.sync()
}
