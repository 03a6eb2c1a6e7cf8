/*
 * Tests of the shared DataCache under coroutines: one load per key even with concurrent callers,
 * later calls served from the cache, a failing loader leaving nothing cached, and a clear made
 * during a load discarding that load's result.
 */
package app.ui

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class DataCacheTest {
    @Before
    fun clear() {
        DataCache.clearAll()
    }

    @Test
    fun concurrentCallersShareOneLoadAndLaterCallsHitTheCache() = runBlocking {
        var loads = 0
        // The gate keeps the first loader suspended, so the second caller arrives while that load
        // is still running; the count of one shows the second loader never ran.
        val gate = CompletableDeferred<Unit>()
        val first = async { DataCache.getOrLoad("live:1") { loads++; gate.await(); listOf("a") } }
        val second = async { DataCache.getOrLoad("live:1") { loads++; listOf("b") } }
        yield()
        gate.complete(Unit)
        assertSame(first.await(), second.await())
        assertEquals(listOf("a"), DataCache.getOrLoad("live:1") { loads++; listOf("c") })
        assertEquals(1, loads)
        assertEquals("a", DataCache.find { it == "a" })
    }

    @Test
    fun failedLoadIsNotCachedAndClearDuringLoadDropsTheResult() = runBlocking {
        try {
            DataCache.getOrLoad<Any>("epg:1") { throw IllegalStateException("down") }
            fail()
        } catch (e: IllegalStateException) {
        }
        assertNull(DataCache.get("epg:1"))
        assertEquals("ok", DataCache.getOrLoad("epg:1") { "ok" })
        DataCache.getOrLoad("epg:2") { DataCache.clearAll(); "stale" }
        assertNull(DataCache.get("epg:2"))
        DataCache.removeByPrefix("epg")
        assertNull(DataCache.get("epg:1"))
    }
}
