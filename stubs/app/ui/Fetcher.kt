/*
 * Stand-in for the fetcher of an unidentified library copied into the first commit (stateRequest
 * and ResourceScopedRunner take one); no registry serves it. Only the member its callers use.
 */
package app.ui

interface Fetcher {
    suspend fun fetch(key: Any?): Any?
}
