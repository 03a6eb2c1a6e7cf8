/* Stand-in for media3's ListenerSet.IterationFinishedEvent (media3-common): called per listener with the flags of an iteration. */
package app.ui;

public interface ItemEmitter {
    void emit(Object listener, Payload flags);
}
