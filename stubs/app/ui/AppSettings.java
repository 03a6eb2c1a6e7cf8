/* Stand-in: the code's second name for the app's settings store (WatchHistory). */
package app.ui;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public static final java.util.List<String> hiddenCategories = WatchHistory.pendingEntries;

    private AppSettings() {
    }

    public static boolean isParentalControlEnabled() {
        return WatchHistory.isSetupRequested();
    }

    public static boolean groupVariants() {
        return WatchHistory.isManualFlag();
    }
}
