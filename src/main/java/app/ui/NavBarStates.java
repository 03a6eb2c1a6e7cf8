/*
 * Holds the bottom bar's five icons. Each Lazy builds its VectorImage on the first getValue and
 * returns that same instance after that.
 */
package app.ui;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The bottom bar's icons, built on first use: plain placeholders, one per entry. */
public final class NavBarStates {
    public static final Lazy<VectorImage> homeIcon = icon("Home");
    public static final Lazy<VectorImage> liveIcon = icon("Live");
    public static final Lazy<VectorImage> sportsIcon = icon("Sports");
    public static final Lazy<VectorImage> guideIcon = icon("Guide");
    public static final Lazy<VectorImage> moreIcon = icon("More");

    private NavBarStates() {
    }

    private static Lazy<VectorImage> icon(String name) {
        // Every icon has an empty path list, so only its name tells the icons apart.
        return LazyKt.lazy(() -> new VectorImage(name, 24f, 24f, 24f, 24f, Collections.emptyList()));
    }
}
