package app.ui;

/**
 * Passes the three calls straight to the wrapped source; subclasses may override j and g but not
 * b.
 */
public abstract class DelegatingWrapper implements p80 {

    public final p80 delegate;

    public DelegatingWrapper(p80 playbackSource) {
        this.delegate = playbackSource;
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public long j() {
        return this.delegate.j();
    }

    @Override
    public o80 g(long j) {
        return this.delegate.g(j);
    }
}
