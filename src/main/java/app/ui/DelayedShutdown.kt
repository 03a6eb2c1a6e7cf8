package app.ui

import kotlinx.coroutines.awaitCancellation

/**
 * Keeps the call open until cancelled, then cancels the request and rethrows.
 */
suspend fun DelayedShutdown(call: Request): Nothing { try { awaitCancellation() } catch (t: Throwable) { call.cancel(); throw t } }
