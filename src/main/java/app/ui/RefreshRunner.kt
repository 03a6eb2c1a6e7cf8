package app.ui

class RefreshRunner(private val refresher: ResponseSource) {
    /**
     * Suspends until the response source completes and returns its value unchanged.
     */
    suspend fun run(): Any? {
        return refresher.await()
    }
}
