package app.ui

/**
 * Coroutine body that just returns the result of DeviceApi.ensureRegistered().
 */
internal class RefreshTask : suspend () -> Any? {

   override suspend fun invoke(): Any? {
      return DeviceApi.ensureRegistered()
   }
}
