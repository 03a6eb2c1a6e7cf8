package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one stream-load pass as a coroutine body and always calls disposeDrawJob for the source
 * afterwards.
 */
public final class StreamLoadJob(
   val source: StreamSource,
   val holder: ValueSetter,
   val options: OptionsHolder,
   val config: ConfigHolder,
   val listener: ListenerHolder
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      try {
         val reader = ValueReadBlock(1, holder)
         val flow = BlockFlow(ValueFlowBlock(reader, null))
         flow.collect(StreamCollector(source, options, config, listener, 1))
      } finally {
         // Runs both after a normal finish and when collecting fails or is cancelled
         disposeDrawJob(source)
      }
   }
}
