/* Stand-in for kotlinx.coroutines' Flow as the code's SafeFlow copy implements it (its collect is named awaitResult): hands each value to the collector. */
package app.ui

interface ValueFlow {
    suspend fun awaitResult(collector: ValueCollector)
}
