/* Stand-in for Compose's default icon size (material IconDefaults / 24.dp): a value object, nothing is measured. */
package app.ui;

public final class LayoutDefaults {
    /** The default icon size in dp. */
    public static final float DEFAULT_SIZE = 24f;

    private LayoutDefaults() {
    }
}
