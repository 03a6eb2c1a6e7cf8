/* Stand-in for Compose's SnapshotId (a snapshot's number, runtime internals). */
package app.ui;

public final class SnapshotId {
    public final long value;

    public SnapshotId(long value) {
        this.value = value;
    }
}
