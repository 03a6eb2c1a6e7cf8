/* Stand-in for media3's MediaSourceList.ForwardingEventListener as the posted load events cast it: the media source list behind it. */
package app.ui;

public abstract class Host {
    public EventTarget delegate;
}
