package app.ui;

/**
 * Holds a SourceDelegate so it can be passed wherever an EmptyTag is expected.
 */
public final class DelegateWrapper implements EmptyTag {
    public final SourceDelegate source;

    public DelegateWrapper(SourceDelegate source) {
        this.source = source;
    }
}
