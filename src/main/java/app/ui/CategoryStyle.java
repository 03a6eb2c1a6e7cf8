package app.ui;

/** How a category card looks: the app's own lists (favourites, all, search results) apart from the panel's categories. */
public enum CategoryStyle {
    FAVORITES,
    ALL,
    SEARCH,
    PLAIN
}
