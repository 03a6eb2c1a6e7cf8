/* Stand-in for Compose's StateRecord (runtime internals): a state value recorded for one snapshot id. */
package app.ui;

public abstract class StateRecord {
    public final int id;

    protected StateRecord(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
