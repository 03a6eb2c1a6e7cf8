/*
 * Sends the request through the session and returns its result, and no index value changes the
 * call made.
 */
package app.ui

import app.ui.ApiRequest
import app.ui.ApiSession

suspend fun taskRunner(movie: ApiSession, request: ApiRequest, index: Int): Any? = when (index) {
    0 -> movie.send(request)
    1 -> movie.send(request)
    2 -> movie.send(request)
    3 -> movie.send(request)
    else -> movie.send(request)
}
