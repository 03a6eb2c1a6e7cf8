package app.ui;

import java.util.List;

/**
 * What a global search found: at most 60 live channels, movies and series each. allFailed is true
 * when none of the three lists could be loaded.
 */
public final class SearchResults {
    public final List live;
    public final List movies;
    public final List series;
    public final boolean allFailed;

    public SearchResults(List live, List movies, List series, boolean allFailed) {
        this.live = live;
        this.movies = movies;
        this.series = series;
        this.allFailed = allFailed;
    }
}
