package app.ui;

/** The My List tab: the favourites' tiles. */
public final class MyListTabPage {
    private MyListTabPage() {
    }

    public static void content(HomeViewModel vm, HomeTab tab, Composer composer) {
    }
}
