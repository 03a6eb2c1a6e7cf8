/*
 * Runs a block while holding the shared LockHolder lock, releasing it even if the block throws.
 */
package app.ui

class ScopedRunner2 {
    suspend fun <T> runScoped(block: suspend () -> T): T {
        val lock = LockHolder.lock
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock(null)
        }
    }
}
