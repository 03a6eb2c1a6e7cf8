/*
 * Reads four home-row switches from a JSON object into HomeRowsFlags, and returns null for a null
 * object.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class FeatureFlagsParser {
    public static HomeRowsFlags parse(JsonObject json) {
        if (json != null) {
            // Each flag is off only for the exact string "false"; any other value, such as "true"
            // or "0", leaves it on.
            return new HomeRowsFlags(
                    !Intrinsics.areEqual(EpisodeCard.getString(json, "live_today"), "false"),
                    !Intrinsics.areEqual(EpisodeCard.getString(json, "because"), "false"),
                    !Intrinsics.areEqual(EpisodeCard.getString(json, "sports"), "false"),
                    !Intrinsics.areEqual(EpisodeCard.getString(json, "tmdb"), "false")
            );
        }
        return null;
    }
}
