/*
 * Builds a QueryRequest for the stored value on the IO dispatcher and returns it.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestLauncher(
    private val value: String
) {

    suspend fun launch() = withContext(Dispatchers.IO) {
        QueryRequest(value)
    }
}
