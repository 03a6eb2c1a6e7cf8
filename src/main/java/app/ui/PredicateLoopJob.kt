/*
 * For each event awaited in the Initial pass, tells consumer true when no pointer is pressed;
 * never returns on its own.
 */
package app.ui

class PredicateLoopJob(private val consumer: Callback) {
    suspend fun run(source: PointerScope) {
        var value = source.awaitEvent(EventPass.Initial)
        while (true) {
            val flag = !value.hasPressedPointer()
            consumer.accept(flag)
            value = source.awaitEvent(EventPass.Initial)
        }
    }
}
