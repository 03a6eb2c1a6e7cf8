/*
 * Stand-in for the analytics service's event log that the app calls as SerializerBuilder.logEvent:
 * the service itself is not rebuilt; events are written to logcat and kept in memory, so a run or
 * a test can read them.
 */
package app.ui

import android.os.Bundle
import android.util.Log

object SerializerBuilder {
    /** Events logged in this run: name and parameters. */
    @JvmField val events = ArrayList<Pair<String, Bundle?>>()

    @JvmStatic
    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events.add(Pair(name, params)) }
        Log.i("analytics", "$name $params")
    }

    /** The key under which an account's acknowledgements are kept. */
    @JvmStatic
    fun accountKey(account: Account): String? = account.storageKey()

    /** Parameters of an event about one account. */
    @JvmStatic
    fun eventParams(id: String): Bundle = Bundle().apply { putString("id", id) }
}
