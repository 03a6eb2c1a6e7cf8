package app.ui;

/**
 * Passes the three calls straight to the wrapped source; subclasses may override getDurationUs and
 * getSeekPoints but not isSeekable.
 */
public abstract class DelegatingWrapper implements PlaybackSource {

    public final PlaybackSource delegate;

    public DelegatingWrapper(PlaybackSource playbackSource) {
        this.delegate = playbackSource;
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public PlaybackResult getSeekPoints(long j) {
        return this.delegate.getSeekPoints(j);
    }
}
