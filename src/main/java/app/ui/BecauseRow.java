/*
 * Immutable row value that pairs a title and an optional year with lists of movies and series. It
 * provides field-by-field equality, hashing and a text form.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BecauseRow {
    public final String title;
    public final List movies;
    public final List series;
    public final String year;

    public BecauseRow(String title, String year, List movies, List series, int i) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Bit 4 of i replaces the movies argument with the shared empty list, and bit 8 does the
        // same for series. For example, i = 12 ignores both lists, while i = 0 keeps both.
        movies = (i & 4) != 0 ? emptyList : movies;
        series = (i & 8) != 0 ? emptyList : series;
        // The null checks run after the defaults are applied, so a null list passes only when its
        // default bit is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(movies, "movies");
        Intrinsics.checkNotNullParameter(series, "series");
        this.title = title;
        this.year = year;
        this.movies = movies;
        this.series = series;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BecauseRow)) {
            return false;
        }
        BecauseRow becauseRow = (BecauseRow) obj;
        if (Intrinsics.areEqual(this.title, becauseRow.title) && Intrinsics.areEqual(this.year, becauseRow.year) && Intrinsics.areEqual(this.movies, becauseRow.movies) && Intrinsics.areEqual(this.series, becauseRow.series)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        String year = this.year;
        // A null year contributes 0. The fields fold as ((title*31 + year)*31 + movies)*31 +
        // series.
        int withYear = (hashCode + (year == null ? 0 : year.hashCode())) * 31;
        int withMovies = (this.movies.hashCode() + withYear) * 31;
        return this.series.hashCode() + withMovies;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BecauseRow(title=");
        sb.append(this.title);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", movies=");
        sb.append(this.movies);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(")");
        return sb.toString();
    }
}
