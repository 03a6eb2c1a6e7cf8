/* Stand-in for Compose's PointerId (compose-ui input pointer): a pointer's id. */
package app.ui;

public final class PointerKey {
    public final long value;

    public PointerKey(long value) {
        this.value = value;
    }
}
