/*
 * Runnable that delivers a stored index-and-period pair plus a load callback to the owner's
 * SourceListener, choosing the listener method by mode.
 */
package app.ui;

import android.util.Pair;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Pair pair;
    public final ListenerHandle owner;
    public final LoadData callback;

    public DispatchTask(ListenerHandle owner, Pair pair, LoadData callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.pair = pair;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Mode 0 calls u and every other mode calls s. Both read the Integer index from pair.first
        // and the PeriodId from pair.second.
        switch (this.mode) {
            case 0: {
                SourceListener listener = this.owner.target.listener;
                Pair pair = this.pair;
                int index = ((Integer) pair.first).intValue();
                PeriodId periodId = (PeriodId) pair.second;
                // A null PeriodId fails here with a NullPointerException before u is reached.
                periodId.getClass();
                listener.u(index, periodId, this.callback);
                return;
            }
            default: {
                SourceListener listener = this.owner.target.listener;
                Pair pair = this.pair;
                listener.s(((Integer) pair.first).intValue(), (PeriodId) pair.second, this.callback);
                return;
            }
        }
    }
}
