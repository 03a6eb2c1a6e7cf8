/*
 * Implements with synchronized blocks the field operations a ResolvableFuture uses. Waiter links
 * and threads are written directly. Value and waiter-list swaps succeed only when the current
 * field is the expected object by identity, so the check and the write happen as one step under
 * the future's lock. The two get methods swap in a TOMBSTONE and return what was there, so each
 * list is taken only once.
 */
package app.ui;

public final class AtomicUpdaterImpl extends FutureAtomicHelper {
    @Override // app.ui.SettingsScreens
    public final void onRangeChanged(Waiter objectRef, Waiter endLine) {
        objectRef.next = endLine;
    }

    @Override // app.ui.SettingsScreens
    public final void onRangeThread(Waiter objectRef, Thread thread) {
        objectRef.thread = thread;
    }

    @Override // app.ui.SettingsScreens
    public final boolean compareValues(ResolvableFuture reader, Object expect, Object update) {
        synchronized (reader) {
            if (reader.value != expect) {
                return false;
            }
            reader.value = update;
            return true;
        }
    }

    @Override // app.ui.SettingsScreens
    public final boolean sameRange(ResolvableFuture reader, Waiter expect, Waiter update) {
        synchronized (reader) {
            if (reader.waiters != expect) {
                return false;
            }
            reader.waiters = update;
            return true;
        }
    }

    @Override // app.ui.SettingsScreens
    public final Listener getRangeInfo(ResolvableFuture reader) {
        Listener range = Listener.TOMBSTONE;
        synchronized (reader) {
            Listener range2 = reader.listeners;
            // Once TOMBSTONE is in place, later calls return it unchanged, which tells callers the
            // list was already taken.
            if (range2 != range) {
                reader.listeners = range;
            }
            return range2;
        }
    }

    @Override // app.ui.SettingsScreens
    public final Waiter getRangeValue(ResolvableFuture reader) {
        Waiter range = Waiter.TOMBSTONE;
        synchronized (reader) {
            Waiter range2 = reader.waiters;
            if (range2 != range) {
                reader.waiters = range;
            }
            return range2;
        }
    }
}
