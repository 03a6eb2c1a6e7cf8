package app.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

// In-memory cache of loaded values with request de-duplication.
object DataCache {
    /**
     * Access order is enabled, so every get reorders entries and iteration runs from least to most
     * recently used; every access must hold lock.
     */
    private val cache = LinkedHashMap<String, Any>(32, 0.75f, true)
    private val inFlight = HashMap<String, CompletableDeferred<Any>>()
    private val lock = Any()
    /** Searches every cached list for the first non-null item matching [pred]. */
    fun find(pred: (Any) -> Boolean): Any? {
        // The values are copied under the lock so that pred runs unlocked and cannot deadlock or
        // see concurrent changes.
        val values = synchronized(lock) { cache.values.toList() }
        for (value in values) {
            if (value is List<*>) {
                for (item in value) {
                    if (item != null && pred(item)) return item
                }
            }
        }
        return null
    }
    /** Bumped on every [clearAll]; a [getOrLoad] launched earlier won't write its (stale) result. */
    private var generation = 0

    fun get(key: String): Any? = synchronized(lock) { cache[key] }
    /**
     * This does no locking of its own; callers must hold lock, as getOrLoad does.
     */
    fun put(value: Any, key: String) {
        cache[key] = value
        // evict least-recently-used entries, sparing "__all__" and "cats" keys while any other key is left
        while (cache.size > 40) {
            // Keys ending with "__all__" or "cats" are evicted only once every other key is
            // gone.
            val victim = cache.keys.firstOrNull { !it.endsWith("__all__") && !it.endsWith("cats") }
                ?: cache.keys.first()
            // If the key just written is the least recently used candidate, eviction stops, so the
            // cache can stay above 40 entries.
            if (victim == key) return
            cache.remove(victim)
        }
    }
    /** Drop every cache entry whose key starts with [prefix]. */
    fun removeByPrefix(prefix: String) {
        synchronized(lock) { cache.keys.removeAll { it.startsWith(prefix) } }
    }
    /**
     * This returns the generation from before the increment.
     */
    fun clearAll(): Int = synchronized(lock) {
        cache.clear()
        inFlight.clear()
        generation++                                  // invalidate any load already in flight
    }

    /** Return the cached value, or collapse concurrent callers for [key] into a single [load]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> getOrLoad(key: String, load: suspend () -> T): T {
        while (true) {
            // The generation is captured under the lock so a clearAll during load() can be
            // detected when the result is stored.
            var gen = -1
            val deferred: CompletableDeferred<Any>
            val owner: Boolean
            synchronized(lock) {
                // A cached value is returned at once with no load; the cast is unchecked, so a
                // type mismatch surfaces at the caller's use site.
                cache[key]?.let { return it as T }
                gen = generation
                val existing = inFlight[key]
                if (existing != null) { deferred = existing; owner = false }
                else {
                    val d = CompletableDeferred<Any>()
                    inFlight[key] = d
                    deferred = d; owner = true
                }
            }
            if (!owner) {
                try {
                    return deferred.await() as T
                } catch (e: CancellationException) {
                    // the shared load was cancelled: retry, unless this caller is cancelled as well
                    coroutineContext.ensureActive()
                    continue
                }
            }
            try {
                val result = load()
                synchronized(lock) {
                    // The identity check keeps a newer load started after clearAll from losing its
                    // inFlight entry.
                    if (inFlight[key] === deferred) inFlight.remove(key)
                    if (gen == generation) put(result, key)   // discard the result if cleared mid-flight
                }
                deferred.complete(result)
                return result
            } catch (t: Throwable) {
                synchronized(lock) {
                    if (inFlight[key] === deferred) inFlight.remove(key)
                }
                deferred.completeExceptionally(t)             // waiters see the failure, not a hang
                throw t
            }
        }
    }
}
