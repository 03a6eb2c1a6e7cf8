/*
 * Immutable holder of four boolean flags with value equality over all four and a matching hash;
 * Companion holds one shared FeatureFlagsParser instance.
 */
package app.ui;

public final class HomeRowsFlags {
    public static final FeatureFlagsParser Companion = new FeatureFlagsParser();
    public final boolean liveToday;
    public final boolean because;
    public final boolean sports;
    public final boolean tmdb;

    public HomeRowsFlags(boolean liveToday, boolean because, boolean sports, boolean tmdb) {
        this.liveToday = liveToday;
        this.because = because;
        this.sports = sports;
        this.tmdb = tmdb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeRowsFlags)) {
            return false;
        }
        HomeRowsFlags data = (HomeRowsFlags) obj;
        // One differing flag is enough to make the objects unequal.
        if (this.liveToday != data.liveToday || this.because != data.because || this.sports != data.sports || this.tmdb != data.tmdb) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1231 for true or 1237 for false, folded with factor 31; all false gives
        // ((1237*31+1237)*31+1237)*31+1237 = 38079808.
        return ((((((this.liveToday ? 1231 : 1237) * 31) + (this.because ? 1231 : 1237)) * 31) + (this.sports ? 1231 : 1237)) * 31) + (this.tmdb ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "HomeRowsFlags(liveToday=" + this.liveToday + ", because=" + this.because + ", sports=" + this.sports + ", tmdb=" + this.tmdb + ')';
    }
}
