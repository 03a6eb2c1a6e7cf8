package app.ui;

import android.text.SegmentFinder;

/**
 * Lets the platform text API use a y80 delegate; each call passes its offset straight through.
 */
public final class SegmentFinderAdapter extends SegmentFinder {
    public final y80 delegate;
    public SegmentFinderAdapter(y80 finder) {
        super();
        this.delegate = finder;
    }

    public final int nextEndBoundary(int i) {
        return delegate.v(i);
    }

    public final int nextStartBoundary(int i) {
        return delegate.A(i);
    }

    public final int previousEndBoundary(int i) {
        return delegate.B(i);
    }

    public final int previousStartBoundary(int i) {
        return delegate.u(i);
    }
}
