/*
 * Stand-in for the target a Fetcher looks up, of an unidentified library copied into the first
 * commit (stateRequest reads its key); no registry serves it.
 */
package app.ui

interface FetchTarget {
    val key: Any?
}
