/* Stand-in for Compose's NavigationBarTokens (compose-material3): the tokens the item colours read. */
package app.ui;

public final class NavBarTokens {
    public static final float elevation = 3f;
    public static final int inactiveIconToken = ColorSchemes.ON_SURFACE_VARIANT;
    public static final int inactiveLabelToken = ColorSchemes.ON_SURFACE_VARIANT;

    private NavBarTokens() {
    }
}
