package app.ui

import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

// Lookups that the network check compares: the system resolver against DNS-over-HTTPS.

/** Addresses of [host] from the system resolver; empty when it does not resolve. */
fun resolveAddresses(host: String): List<InetAddress> = try {
    InetAddress.getAllByName(host).toList()
} catch (_: UnknownHostException) {
    emptyList()
}

/**
 * Addresses of [host] from DNS-over-HTTPS alone, Cloudflare then Google, past the resolver's cache;
 * empty when neither answers. The lookup runs apart from the caller, so a caller's timeout stops
 * the wait at once.
 */
@OptIn(DelicateCoroutinesApi::class)
suspend fun resolveViaDoh(host: String): List<InetAddress> = GlobalScope.async(Dispatchers.IO) {
    try {
        NetworkClients.dnsResolver.lookupUncached(host).filterIsInstance<InetAddress>()
    } catch (_: UnknownHostException) {
        emptyList()
    }
}.await()
