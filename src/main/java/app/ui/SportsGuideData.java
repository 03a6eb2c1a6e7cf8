package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The sports guide as ComposeUpdater2.rememberSportsGuide buckets it: events live now, later
 * today and tomorrow, each sorted, and one entry per channel.
 */
public final class SportsGuideData {
    public final List live;
    public final List later;
    public final List tomorrow;
    public final List channels;

    public SportsGuideData(List live, List later, List tomorrow, List channels) {
        this.live = live;
        this.later = later;
        this.tomorrow = tomorrow;
        this.channels = channels;
    }

    /** The sports that at least one event of the three buckets has, in SportType order. */
    public final List availableSports() {
        final ArrayList sports = new ArrayList<>();
        for (final SportType sport : SportType.values()) {
            if (hasSport(live, sport) || hasSport(later, sport) || hasSport(tomorrow, sport)) {
                sports.add(sport);
            }
        }
        return sports;
    }

    private static boolean hasSport(final List events, final SportType sport) {
        for (final Object event : events) {
            if (((LiveEvent) event).sportType == sport) {
                return true;
            }
        }
        return false;
    }
}
