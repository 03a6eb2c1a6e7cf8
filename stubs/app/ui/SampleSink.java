/* Stand-in for media3's TrackOutput (media3-extractor): where a track's samples go; the copies call nothing on it. */
package app.ui;

public interface SampleSink {
}
