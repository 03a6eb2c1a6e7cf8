/*
 * Coroutine body that ignores its scope and returns whatever source.load() yields.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

internal class DataLoadJob(val source: DataSource) : suspend (CoroutineScope) -> Any? {

   override suspend fun invoke(scope: CoroutineScope): Any? {
      return source.load()
   }
}
