package app.ui;

public final class FeatureFlagsParser {
    /**
     * Any key that is missing or not exactly "false" turns on; a null json gives null, not
     * defaults.
     */
    public static HomeRowsFlags parse(lF json) {
        if (json != null) {
            return new HomeRowsFlags(
                    !SettingsScreens.equalsNullable(EpisodeCard.N(json, "live_today"), "false"),
                    !SettingsScreens.equalsNullable(EpisodeCard.N(json, "because"), "false"),
                    !SettingsScreens.equalsNullable(EpisodeCard.N(json, "sports"), "false"),
                    !SettingsScreens.equalsNullable(EpisodeCard.N(json, "tmdb"), "false")
            );
        }
        return null;
    }
}
