/* Stand-in for Compose's NavigationBarItemColors (compose-material3): the item's colours by state. */
package app.ui;

/**
 * Only holds colours; Compose's class also picks one by selected and enabled state.
 */
public final class NavItemColors {
    public final long iconSelected;
    public final long textSelected;
    public final long indicator;
    public final long iconUnselected;
    public final long textUnselected;
    public final long iconDisabled;
    public final long textDisabled;

    public NavItemColors(long iconSelected, long textSelected, long indicator, long iconUnselected, long textUnselected, long iconDisabled, long textDisabled) {
        this.iconSelected = iconSelected;
        this.textSelected = textSelected;
        this.indicator = indicator;
        this.iconUnselected = iconUnselected;
        this.textUnselected = textUnselected;
        this.iconDisabled = iconDisabled;
        this.textDisabled = textDisabled;
    }
}
