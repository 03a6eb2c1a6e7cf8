/*
 * Wraps the event in EntryRelease and sends it to nextEntry, sending nothing when nextEntry is
 * null.
 */
package app.ui

internal suspend fun EntryNode.sendRelease(lifecycleEntry: EntryEvent) {
    ((nextEntry ?: return)).send(EntryRelease(lifecycleEntry))
}
