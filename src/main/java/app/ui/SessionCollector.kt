/*
 * Runs one session for a key: announces it, opens and touches it, forwards it unless beforeFirst
 * is noAction, then awaits its end on EventPass.Main.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.collectSession(
    flow: ScopeHolder,
    beforeFirst: ComposeLambda,
    collector: LambdaBase,
    key: LoadState,
) {
    launch { announceSession(key) }
    val session = openSession(flow)
    session.touch()
    if (beforeFirst !== noAction) {
        launch { forwardSession(beforeFirst, key, session) }
    }
    val end = awaitSessionEnd(flow, EventPass.Main)
    // A null end only launches announceEnd.
    if (end == null) launch { announceEnd(key) }
    else {
        end.touch()
        launch { announceResult(key) }
        collector.invoke(Tick(end.value))
    }
}
