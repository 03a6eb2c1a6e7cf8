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

    /** Two ints packed in one long (first in the high 32 bits), Compose's IntSize(width, height) under the name the copies call. */
    @JvmStatic
    fun pack(first: Int, second: Int): Long = Resources2.packIntPair(first, second)

    /** CornerRadius(x, y): the two floats' bits packed, x high. */
    @JvmStatic
    fun cornerRadius(x: Float, y: Float): Long = CornerRadii.pack(x, y)

    /** A conversion lambda's value (SwitchLambda case 26): the stand-in keeps values as they are. */
    @JvmStatic
    fun from(value: Any?): Any? = value
}
