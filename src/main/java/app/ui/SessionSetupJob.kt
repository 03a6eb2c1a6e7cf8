package app.ui

import kotlinx.coroutines.coroutineScope

/** Wires [host]'s callbacks around a shared ref and runs the session loop over [scope]. */
suspend fun sessionSetupJob(scope: InputScope, host: MeasureHost) {
    val ref = EventRef()
    val hostCallback = HostCallback(host, 1, ref)
    val refCallback = RefCallback(ref, 18, host)
    val firstHostTask = HostTask(host, 0)
    val secondHostTask = HostTask(host, 1)
    val refTask = RefTask(ref, 10, host)
    // The two host tasks differ only by their 0 and 1 arguments.
    coroutineScope(SessionLoop(host, scope, hostCallback, refCallback, firstHostTask, secondHostTask, refTask, null))
}
