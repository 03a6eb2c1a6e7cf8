/* Stand-in: the library copies' name for kotlinx.coroutines.flow.FlowCollector, handed on to it. */
package app.ui

typealias EmissionScope = kotlinx.coroutines.flow.FlowCollector<Any?>
