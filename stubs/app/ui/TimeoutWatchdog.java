/* Stand-in: the library copies' name for okio's AsyncTimeout, handed on to it; timedOut is j() and exit is i(). */
package app.ui;

import okio.AsyncTimeout;

public abstract class TimeoutWatchdog extends AsyncTimeout {
    public abstract void j();

    @Override
    protected final void timedOut() {
        j();
    }

    public final boolean i() {
        return exit();
    }
}
