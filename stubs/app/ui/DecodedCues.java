/* Stand-in for media3's Subtitle as a CEA decoder makes it: the cues decoded at one time. */
package app.ui;

import java.util.List;

public final class DecodedCues {
    public final List<Cue> cues;

    public DecodedCues(List<Cue> cues) {
        this.cues = cues;
    }
}
