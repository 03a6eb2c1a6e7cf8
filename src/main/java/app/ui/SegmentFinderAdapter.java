package app.ui;

import android.text.SegmentFinder;

/**
 * Lets the platform text API use a TextSegmentFinder delegate; each call passes its offset straight through.
 */
public final class SegmentFinderAdapter extends SegmentFinder {
    public final TextSegmentFinder delegate;
    public SegmentFinderAdapter(TextSegmentFinder finder) {
        super();
        this.delegate = finder;
    }

    public final int nextEndBoundary(int i) {
        return delegate.nextEndBoundary(i);
    }

    public final int nextStartBoundary(int i) {
        return delegate.nextStartBoundary(i);
    }

    public final int previousEndBoundary(int i) {
        return delegate.previousEndBoundary(i);
    }

    public final int previousStartBoundary(int i) {
        return delegate.previousStartBoundary(i);
    }
}
