/*
 * Groups the format, sample loader and sink for one track, with lastFlags starting at 0;
 * trueHdHelper is created only when the sample MIME type is audio/true-hd and is null otherwise.
 */
package app.ui;

public final class TrackState {
    public final SampleIndex loader;
    public int lastFlags = 0;
    public final MediaTrack format;
    public final SampleSink sink;
    public final TrueHdRechunker trueHdHelper;

    public TrackState(MediaTrack format, SampleIndex loader, SampleSink sink) {
        this.format = format;
        this.loader = loader;
        this.sink = sink;
        this.trueHdHelper = "audio/true-hd".equals(format.mediaFormat.sampleMimeType) ? new TrueHdRechunker() : null;
    }
}
