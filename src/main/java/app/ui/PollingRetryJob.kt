/*
 * Calls owner.tick() repeatedly for up to 30 minutes after owner.startedAt. Polls are spaced 5 s
 * apart during the first 2 minutes and 30 s apart after that. Failed ticks start a doubling
 * backoff capped at 60 s. DONE marks the owner ready and stops it, while running out of time
 * raises the timeout flag.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PollingRetryJob(val retryOnStart: Boolean, val owner: Poller) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // When retryOnStart is false, the first pass only waits, so the first tick comes one delay
      // later.
      var shouldPoll = retryOnStart
      var backoff = 0L

      // Keep polling until 30 minutes have passed since the owner started
      while (owner.clock() - owner.startedAt < 1800000L) {
         if (shouldPoll) {
            val result = try {
               owner.tick()
            } catch (e: CancellationException) {
               // Cancellation is rethrown so stopping the coroutine isn't counted as a failed
               // poll.
               throw e
            } catch (e: Exception) {
               PollResult.ERROR
            }

            when (result) {
               PollResult.DONE -> {
                  owner.ready = true
                  owner.running = false
                  owner.finish()
                  return
               }
               // Example: a first error at 10 s gives max(0, 5000) * 2 = 10000 ms, then 20000,
               // 40000, and then 60000 from the cap.
               PollResult.ERROR -> backoff = min(
                  max(backoff, if (owner.clock() - owner.startedAt < 120000L) 5000L else 30000L) * 2,
                  60000L
               )
               PollResult.OK -> backoff = 0L
            }
         }

         val elapsed = owner.clock() - owner.startedAt
         val wait = if (backoff > 0L) backoff else if (elapsed < 120000L) 5000L else 30000L
         // The wait is clamped so the loop never sleeps past the 30-minute mark.
         delay(min(wait, (1800000L - elapsed).coerceAtLeast(0L)))
         shouldPoll = true
      }

      if (!owner.timedOut) {
         owner.timedOut = true
         owner.timeoutState.value = true
      }
   }
}
