package app.ui;

/** The Movies and Series tabs: categories and a category's titles. */
public final class CatalogTabPage {
    private CatalogTabPage() {
    }

    public static void content(HomeViewModel vm, HomeTab tab, Composer composer) {
    }
}
