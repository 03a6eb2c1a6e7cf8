package app.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SharingCommandJob(private val owner: SharingPolicy) {
    // Start while there are subscribers; otherwise stop, then reset the replay cache.
    suspend fun run(session: FlowCollector<ShareCommand>, replay: Int) {
        // A positive replay count starts sharing immediately and never issues stop commands.
        if (replay > 0) {
            session.send(ShareCommand.START)
            return
        }
        delay(0L)
        session.send(ShareCommand.STOP)
        // Waiting Long.MAX_VALUE effectively means the reset command below is only reached if this
        // wait ever finishes.
        delay(Long.MAX_VALUE)
        session.send(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
