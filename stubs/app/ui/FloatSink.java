/* Stand-in for media3's Player.Listener as the listener-set copy calls it: the volume, and the events of one iteration. */
package app.ui;

public interface FloatSink {
    void accept(float volume);

    /** The library copies' second name for accept. */
    default void setValue(float volume) {
        accept(volume);
    }

    void attach(PayloadEvent events);
}
