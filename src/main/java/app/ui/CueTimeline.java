/*
 * Read-only view of timed cues: the cue list at a time and an indexed list of event times.
 */
package app.ui;

import java.util.List;

public interface CueTimeline {
    List getCues(long timeUs);
    long getEventTime(int index);
    int getEventTimeCount();
    int getEventTimeIndex(long timeUs);
}
