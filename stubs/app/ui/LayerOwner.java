/* Stand-in for media3's ProgressiveMediaPeriod (media3-exoplayer) as the seek-map copy reads it: the stream's duration in microseconds. */
package app.ui;

public class LayerOwner {
    public long duration = -9223372036854775807L;
}
