/*
 * Each entry carries its label's string resource. ENTRIES wraps values() in a fixed-size list, so
 * it keeps declaration order.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import app.vivaplay.mobile.R;

/** The phone bottom bar's entries, in the bar's order. */
public enum NavItem {
    HOME(R.string.mob_nav_home),
    LIVE(R.string.mob_nav_live),
    SPORTS(R.string.ui_tab_sports),
    GUIDE(R.string.mob_nav_guide),
    MORE(R.string.mob_nav_more);

    public static final List<NavItem> ENTRIES = Arrays.asList(values());

    public final int labelRes;

    NavItem(int labelRes) {
        this.labelRes = labelRes;
    }
}
