/* Stand-in for media3's legacy Subtitle (media3-extractor): the timed cues one parse produced. */
package app.ui;

import java.util.List;

public final class Subtitle {
    public final List<TimedCues> cues;

    public Subtitle(List<TimedCues> cues) {
        this.cues = cues;
    }
}
