/*
 * Stores the source on the state, then calls the delegate with the state's scope.
 */
package app.ui

object StateUpdateCollector {

    suspend fun stateUpdateCollector(state: MeasureState, delegate: suspend (Any?) -> Unit, source: MeasureSource) {
        state.source = source
        delegate(state.scope)
    }
}
