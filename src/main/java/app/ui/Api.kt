package app.ui

import kotlinx.serialization.json.JsonObject

/** Panel calls besides DeviceApi's state requests. */
object Api {
    /**
     * Posts the session ping and returns the notices it answers with, or null (PingCoroutine holds
     * the request and parsing). Blocking: callers run it on Dispatchers.IO.
     */
    @Suppress("UNCHECKED_CAST")
    fun ping(body: JsonObject): List<Notice>? = PingCoroutine(body, null).invokeSuspend(Unit) as List<Notice>?
}
