/* Stand-in for media3's ListenerSet.Event (media3-common): what is done to each listener. */
package app.ui;

public interface ItemObserver {
    void onItem(Object listener);
}
