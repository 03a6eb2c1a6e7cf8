package app.ui;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The side rail's icons, one per HomeTab in rail order, built on first use: plain named
 * placeholders until AppValueFactory (whose kinds 3 to 13 build these icons) is in the build.
 */
public final class MenuIcons {
    public static final Lazy<VectorImage> firstEntryIcon = icon("home");
    public static final Lazy<VectorImage> secondEntryIcon = icon("live");
    public static final Lazy<VectorImage> thirdEntryIcon = icon("movies");
    public static final Lazy<VectorImage> fourthEntryIcon = icon("series");
    public static final Lazy<VectorImage> fifthEntryIcon = icon("sports");
    public static final Lazy<VectorImage> sixthEntryIcon = icon("mylist");
    public static final Lazy<VectorImage> seventhEntryIcon = icon("history");
    public static final Lazy<VectorImage> eighthEntryIcon = icon("search");
    public static final Lazy<VectorImage> ninthEntryIcon = icon("settings");

    private MenuIcons() {
    }

    private static Lazy<VectorImage> icon(String name) {
        return LazyKt.lazy(() -> new VectorImage(name, 24f, 24f, 24f, 24f, Collections.emptyList()));
    }
}
