/* Stand-in for media3's Player.Events (media3-common): the events that happened in one iteration. */
package app.ui;

public final class PayloadEvent {
    public final Payload flags;

    public PayloadEvent(Payload flags) {
        this.flags = flags;
    }
}
