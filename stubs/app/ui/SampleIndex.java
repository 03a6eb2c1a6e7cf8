/* Stand-in for media3's TrackSampleTable (media3-extractor mp4): the samples of one track; the copies read nothing of it. */
package app.ui;

public final class SampleIndex {
}
