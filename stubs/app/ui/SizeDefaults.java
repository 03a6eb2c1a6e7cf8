/* Stand-in for Compose's Size.Unspecified (compose-ui geometry): both packed floats NaN. */
package app.ui;

public final class SizeDefaults {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private SizeDefaults() {
    }
}
