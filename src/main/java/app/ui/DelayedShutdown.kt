/*
 * Suspends until cancelled, then cancels call and rethrows the cancellation.
 */
package app.ui

import kotlinx.coroutines.awaitCancellation
import okhttp3.Call

suspend fun DelayedShutdown(call: Call): Nothing { try { awaitCancellation() } catch (t: Throwable) { call.cancel(); throw t } }
