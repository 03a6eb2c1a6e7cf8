package app.ui

/**
 * Coroutine body that just returns the result of DeviceApi.syncDevice().
 */
internal class RefreshTask : suspend () -> Any? {

   override suspend fun invoke(): Any? {
      return DeviceApi.syncDevice()
   }
}
