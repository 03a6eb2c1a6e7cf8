/* Stand-in for one of the lambdas a Compose drag session is built from (compose-foundation Draggable); it keeps its parts. */
package app.ui;

public final class RefTask {
    public final MeasureHost host;
    public final EventRef ref;
    public final int kind;

    public RefTask(EventRef ref, int kind, MeasureHost host) {
        this.host = host;
        this.ref = ref;
        this.kind = kind;
    }
}
