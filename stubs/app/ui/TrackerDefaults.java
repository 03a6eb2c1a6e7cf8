/* Stand-in for the default initial capacity that androidx.collection's scatter sets are read with. */
package app.ui;

public final class TrackerDefaults {
    public static final int value = 6;

    private TrackerDefaults() {
    }
}
