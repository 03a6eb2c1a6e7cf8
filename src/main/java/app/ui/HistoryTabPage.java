package app.ui;

/** The History tab: the watched entries. */
public final class HistoryTabPage {
    private HistoryTabPage() {
    }

    public static void content(HomeViewModel vm, HomeTab tab, Composer composer) {
    }
}
