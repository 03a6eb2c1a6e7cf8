/* Stand-in for Compose material3's TextFieldDefaults.MinWidth and MinHeight (dp). */
package app.ui;

public final class FieldSizes {
    public static final float MIN_WIDTH = 280.0f;
    public static final float MIN_HEIGHT = 56.0f;

    private FieldSizes() {
    }
}
