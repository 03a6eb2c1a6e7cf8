/*
 * Tracks pending entries in reads, writes and changes, and asks the parent for one invalidateNodes
 * pass when the first entry arrives; commits is counted by neither check.
 */
package app.ui;

public final class SnapshotInvalidationTracker {
    public final ViewActionFunction parent;
    public final BoundFunctionReference callback;
    public final ConstantsHolder reads;
    public final ConstantsHolder writes;
    public final ConstantsHolder changes;
    public final ConstantsHolder commits;

    public SnapshotInvalidationTracker(ViewActionFunction viewActionFunction, BoundFunctionReference callback) {
        this.parent = viewActionFunction;
        this.callback = callback;
        int unused = TrackerDefaults.value;
        this.reads = new ConstantsHolder();
        this.writes = new ConstantsHolder();
        this.changes = new ConstantsHolder();
        this.commits = new ConstantsHolder();
    }

    public final boolean hasPendingInvalidations() {
        return this.reads.isNotEmpty() || this.changes.isNotEmpty() || this.writes.isNotEmpty();
    }

    /**
     * The request fires only when set.add reports a new entry and the combined size of reads,
     * writes and changes is then exactly 1. The first add into empty sets gives 1 and asks once; a
     * second add gives 2 and asks nothing.
     */
    public final void observeChange(ConstantsHolder set, Object obj) {
        // Only the first pending entry schedules the invalidation pass
        if (set.add(obj) && this.reads.size + this.writes.size + this.changes.size == 1) {
            BoundFunctionReference reference = new BoundFunctionReference(0, this, SnapshotInvalidationTracker.class, "invalidateNodes", "invalidateNodes()V", 0, 3);
            ViewActionFunction viewActionFunction = this.parent;
            viewActionFunction.request(reference);
        }
    }
}
