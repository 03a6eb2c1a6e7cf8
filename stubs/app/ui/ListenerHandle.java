/*
 * Stand-in for media3's MediaSourceList.ForwardingEventListener as the posted format events take
 * it: the media source list behind it, under the name those events read (Host.delegate is the
 * name the load events read).
 */
package app.ui;

public abstract class ListenerHandle extends Host {
    public EventTarget target;
}
