/* Stand-in for Compose material3's TextFieldDefaults: the indicator line's thickness (dp). */
package app.ui;

public final class InputDefaults {
    public static final float indicatorThickness = 1.0f;

    private InputDefaults() {
    }
}
