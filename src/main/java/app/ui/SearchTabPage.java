package app.ui;

/** The Search tab: the typed text and what it finds. */
public final class SearchTabPage {
    private SearchTabPage() {
    }

    public static void content(HomeViewModel vm, HomeTab tab, Composer composer) {
    }
}
