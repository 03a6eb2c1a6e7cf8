/* Stand-in for the empty MeasureResult (compose-ui layout) that PlayerDefaults2's empty list result holds: nothing measured, of the given size. */
package app.ui;

public final class ControlsConfig {
    public final int size;

    public ControlsConfig(int size) {
        this.size = size;
    }
}
