/*
 * Feeds each value of the action's flow to a collector sharing one fresh DispatchState.
 */
package app.ui

private suspend fun dispatchCoroutine(controller: DispatchController, action: DispatchAction) {
    val state = DispatchState()
    // Collecting never completes normally.
    action.flow.collect(DispatchCollector(state, 2, controller))
}
