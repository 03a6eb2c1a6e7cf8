/* Stand-in for media3's CuesWithTiming (media3-extractor): cues with their start time and duration in microseconds. */
package app.ui;

import java.util.List;

public final class TimedCues {
    public final List<Cue> cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List<Cue> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
