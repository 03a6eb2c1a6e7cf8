/* Stand-in for media3's MediaSourceList (media3-exoplayer) as its forwarding listener reaches it: the player's event listener. */
package app.ui;

public class EventTarget {
    public SourceListener listener;
}
