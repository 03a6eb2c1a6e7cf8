package app.ui

import kotlin.jvm.internal.Ref

/**
 * Collects onUpdate as a flow through a PreloadCollector, giving it this host and three fresh
 * integer counters.
 */
internal suspend fun PreloadHost.preload() {
    val pendingResult = Ref.IntRef()
    val replaceQueue = Ref.IntRef()
    val inFlight = Ref.IntRef()
    onUpdate.asFlow().collect(PreloadCollector(pendingResult, replaceQueue, inFlight, this, 2))
}
