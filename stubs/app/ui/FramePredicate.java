/* Stand-in for media3's Id3Decoder.FramePredicate (media3-extractor): which ID3 frames to decode. */
package app.ui;

public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
