/* Stand-in: the code's short name for Compose's Color companion; g is Color.Unspecified (packed value 16). */
package app.ui;

public final class Me {
    public static final long g = 16L;

    private Me() {
    }
}
