/* Stand-in for media3's SubtitleParser.parseToLegacySubtitle (media3-extractor): parses a whole sample into a Subtitle. */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleParsers {
    private SubtitleParsers() {
    }

    public static Subtitle toSubtitle(VideoDecoder parser, byte[] data, int length) {
        List<TimedCues> cues = new ArrayList<>();
        parser.decodeFrame(data, 0, length, new OutputOptions(), cues::add);
        return new Subtitle(cues);
    }
}
