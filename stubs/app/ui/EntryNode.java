/* Stand-in for a Compose node that forwards lifecycle entries to the next node through its channel. */
package app.ui;

import kotlinx.coroutines.channels.SendChannel;

public class EntryNode {
    /** The next node's inbox; null at the end of the chain. */
    public SendChannel<Object> nextEntry;
}
