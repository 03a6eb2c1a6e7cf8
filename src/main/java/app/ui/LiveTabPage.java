package app.ui;

/** The Live tab: categories and a category's channels. */
public final class LiveTabPage {
    private LiveTabPage() {
    }

    public static void content(HomeViewModel vm, HomeTab tab, Composer composer) {
    }
}
