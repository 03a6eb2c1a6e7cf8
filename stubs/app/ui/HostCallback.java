/* Stand-in for one of the lambdas a Compose drag session is built from (compose-foundation Draggable); it keeps its parts. */
package app.ui;

public final class HostCallback {
    public final MeasureHost host;
    public final EventRef ref;
    public final int kind;

    public HostCallback(MeasureHost host, int kind, EventRef ref) {
        this.host = host;
        this.ref = ref;
        this.kind = kind;
    }
}
