/* Stand-in: the library copies' name for kotlinx.coroutines.flow.Flow, handed on to it. */
package app.ui

typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
