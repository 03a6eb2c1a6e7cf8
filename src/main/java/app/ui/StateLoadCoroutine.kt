/*
 * Runs a suspending loader against a mutable state, publishing Loading first, then Success with
 * the payload or Failure wrapping the caught exception.
 */
package app.ui

import kotlinx.coroutines.CancellationException

/** Moves a state to Loading, then to Success with the loaded value or to Failure with the error. */
class StateLoadCoroutine(
    val source: suspend () -> Any?
) : suspend (MutableState<Any?>) -> Unit {

    override suspend fun invoke(scope: MutableState<Any?>) {
        scope.value = Loading
        val next = try {
            val payload = source()
            Success(payload)
        } catch (c: CancellationException) {
            // Rethrown so that cancellation ends the coroutine instead of being recorded as a
            // Failure.
            throw c
        } catch (e: Exception) {
            Failure(Result.failure<Any>(e))
        }
        scope.value = next
    }
}
