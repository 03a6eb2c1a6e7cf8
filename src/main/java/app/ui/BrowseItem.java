package app.ui;

/**
 * An entry a browse screen is asked to open; MovieItem is the one for a movie.
 */
public interface BrowseItem {
}
