/*
 * Runs a suspending loader against a mutable state, publishing Loading first, then Success with
 * the payload or Failure wrapping the caught exception.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

/** Moves a state to Loading, then to Success with the loaded value or to Failure with the error. */
class StateLoadCoroutine(
    val source: suspend () -> Any?
) : suspend (MutableState<Any?>) -> Unit {

    override suspend fun invoke(scope: MutableState<Any?>) {
        scope.value = LoadingState
        val next = try {
            val payload = source()
            ListResult(payload)
        } catch (c: CancellationException) {
            // Rethrown so that cancellation ends the coroutine instead of being recorded as a
            // Failure.
            throw c
        } catch (e: Exception) {
            LoadError(Result.failure<Any>(e))
        }
        scope.value = next
    }
}
