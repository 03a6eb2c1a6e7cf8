/* Stand-in for a library copy's shared settings that Pipeline reads: the ring buffers' capacity. */
package app.ui;

public final class Settings {
    public static int capacity = 6;

    private Settings() {
    }
}
