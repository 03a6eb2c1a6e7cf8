/* Stand-in for media3's SubtitleInputBuffer (media3-extractor text): a sample's time and flags (4: end of stream). */
package app.ui;

public class CueInputBuffer {
    public long timeUs;
    public int flags;

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
    }
}
