/* Stand-in for Compose's ScaleFactor companion (compose-ui layout): the Unspecified value (two NaN halves). */
package app.ui;

public final class ScaleFactors {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    /** Read when the companion is first touched; carries no value. */
    public static final int initFlag = 0;

    private ScaleFactors() {
    }
}
