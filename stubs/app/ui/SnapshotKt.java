/* Stand-in for Compose's snapshot globals (runtime internals SnapshotKt): the lock and the set of open snapshot ids. */
package app.ui;

public final class SnapshotKt {
    public static final Object lock = new Object();
    public static SnapshotIdSet openSnapshots = SnapshotIdSet.EMPTY;

    private SnapshotKt() {
    }
}
