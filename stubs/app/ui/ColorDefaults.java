/* Stand-in for Compose's Color companion (compose-ui graphics): Color.Unspecified (packed value 16). */
package app.ui;

public final class ColorDefaults {
    public static final long UNSPECIFIED = 16L;

    private ColorDefaults() {
    }
}
