/* Stand-in: the library copies' short name for kotlin.coroutines.CoroutineContext, handed on to it. */
package app.ui

typealias Bj = kotlin.coroutines.CoroutineContext
