/* Stand-in: the library copies' name for kotlinx.coroutines.flow.SharingStarted, handed on to it. */
package app.ui

typealias SharingPolicy = kotlinx.coroutines.flow.SharingStarted
