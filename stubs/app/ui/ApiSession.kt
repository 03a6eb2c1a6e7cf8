/* Stand-in: the library copies' name for kotlinx.coroutines.channels.SendChannel, handed on to it. */
package app.ui

typealias ApiSession = kotlinx.coroutines.channels.SendChannel<ApiRequest>
