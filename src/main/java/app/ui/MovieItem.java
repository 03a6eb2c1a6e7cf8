/*
 * Browse entry that wraps a single non-null Movie. Equality and hashing delegate to the movie, and
 * the text form is Movie(vod=...).
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MovieItem implements BrowseItem {
    public final Movie vod;

    public MovieItem(Movie vod) {
        // A null movie is rejected here with an exception naming vod.
        Intrinsics.checkNotNullParameter(vod, "vod");
        this.vod = vod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MovieItem) && Intrinsics.areEqual(this.vod, ((MovieItem) obj).vod);
    }

    @Override
    public final int hashCode() {
        return this.vod.hashCode();
    }

    @Override
    public final String toString() {
        return "Movie(vod=" + this.vod + ")";
    }
}
