/* Stand-in for Compose's InternalPointerEvent (compose-ui input pointer; not served here): the changes of an input event by pointer id, and the event. */
package app.ui;

public final class PointerEventBatch {
    public final LongSparseMap changes;
    public final RawPointerEvent event;

    public PointerEventBatch(LongSparseMap changes, RawPointerEvent event) {
        this.changes = changes;
        this.event = event;
    }
}
