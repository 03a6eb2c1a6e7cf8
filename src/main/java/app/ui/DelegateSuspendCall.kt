/*
 * Forwards authentication to the client and returns its result unchanged.
 */
package app.ui

object DelegateSuspendCall {

    suspend fun delegateSuspendCall(client: XtreamClient) = client.authenticate()
}
