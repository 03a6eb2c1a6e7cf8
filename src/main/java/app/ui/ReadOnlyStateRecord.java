/*
 * Read-only snapshot record layered over a parent record: any write throws, newRecord derives a
 * record with a merged read observer, and the first dispose locks the parent and releases this
 * record's index under SnapshotKt.lock. validate and lockRecord always throw, so a
 * ReadOnlyStateRecord can never be the parent passed to this constructor.
 */
package app.ui;

public final class ReadOnlyStateRecord extends StateRecord {
    public final StateRecord parent;
    public final Callback value;

    public ReadOnlyStateRecord(int id, SnapshotId snapshotId, Callback callback, StateRecord stateRecord) {
        super(id, snapshotId);
        this.value = callback;
        this.parent = stateRecord;
        stateRecord.validate();
    }

    @Override
    public void assign(StateHolder stateHolder) {
        SnapshotHolder holder = SnapshotKt.holder;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public void dispose() {
        // The disposed flag turns repeat calls into no-ops, and resetting the index to -1 after
        // release means it is freed at most once.
        if (!this.disposed) {
            if (this.id != this.parent.getId()) {
                overwrite();
            }
            this.parent.lockRecord();
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                int i = this.index;
                if (i >= 0) {
                    SnapshotKt.releaseId(i);
                    this.index = -1;
                }
            }
        }
    }

    @Override
    public StateRecord newRecord(Callback readObserver) {
        // Keeps id, snapshotId and parent, and combines the new observer with the current one
        // through mergeReadObserver.
        return new ReadOnlyStateRecord(this.id, this.snapshotId, SnapshotKt.mergeReadObserver(readObserver, this.value, true), this.parent);
    }

    @Override
    public void validate() {
        BitUtils.unreachable();
        throw null;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public void lockRecord() {
        BitUtils.unreachable();
        throw null;
    }

    @Override
    public Callback getValue() {
        return this.value;
    }

    @Override
    public Callback getPreviousSnapshot() {
        return null;
    }
}
