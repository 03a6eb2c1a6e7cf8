/* Stand-in for the message that tells the next node in a chain that an entry was released. */
package app.ui;

public final class EntryRelease {
    public final EntryEvent event;

    public EntryRelease(EntryEvent event) {
        this.event = event;
    }
}
