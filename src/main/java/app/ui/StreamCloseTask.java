/*
 * Scheduled task that skips count bytes from sink, sends k(index, 9) through owner.G, and then
 * removes index from owner.I under the owner's lock. runOnce returns -1 every time.
 */
package app.ui;

import java.io.IOException;

public final class StreamCloseTask extends ScheduledTask {
    public final Http2Connection owner;

    public final int index;
    public final Buffer sink;
    public final int count;

    public StreamCloseTask(String name, Http2Connection owner, int index, Buffer sink, int count, boolean cancelable) {
        super(true, name);
        this.owner = owner;
        this.index = index;
        this.sink = sink;
        this.count = count;
    }

    @Override
    public final long runOnce() {
        try {
            if (false) {
                throw (IOException) null;
            }
            // sessionManager is read only so getClass can null-check it.
            SessionManager sessionManager = this.owner.u;
            Buffer source = this.sink;
            int length = this.count;
            sessionManager.getClass();
            source.h(length);
            this.owner.G.k(index, 9);
            // Holding the owner's monitor keeps this removal from interleaving with other code
            // synchronized on the same connection.
            synchronized (this.owner) {
                this.owner.I.remove(index);
            }
        } catch (IOException ignored) {
        }

        return -1L;
    }
}
