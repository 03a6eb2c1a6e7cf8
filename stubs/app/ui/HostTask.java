/* Stand-in for one of the lambdas a Compose drag session is built from (compose-foundation Draggable); it keeps its parts. */
package app.ui;

public final class HostTask {
    public final MeasureHost host;
    public final int kind;

    public HostTask(MeasureHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
