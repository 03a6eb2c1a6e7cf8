package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlagsParser {
    /**
     * Any key that is missing or not exactly "false" turns on; a null json gives null, not
     * defaults.
     */
    public static HomeRowsFlags parse(lF json) {
        if (json != null) {
            return new HomeRowsFlags(
                    !Intrinsics.areEqual(EpisodeCard.N(json, "live_today"), "false"),
                    !Intrinsics.areEqual(EpisodeCard.N(json, "because"), "false"),
                    !Intrinsics.areEqual(EpisodeCard.N(json, "sports"), "false"),
                    !Intrinsics.areEqual(EpisodeCard.N(json, "tmdb"), "false")
            );
        }
        return null;
    }
}
