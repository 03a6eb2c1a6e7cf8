package app.ui

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs the blocking load while holding [lock], so only one caller loads at a time. */
class ResourceScopedRunner(
    val source: DataSource,
    val fetcher: Fetcher,
    val lock: Mutex,
    val closer: CacheMode,
) {
    suspend fun runGuarded(): LoadResult = lock.withLock {
        // The blocking load can be interrupted by cancellation while the lock is held.
        runInterruptible(block = BlockingLoad(1, this))
    }
}
