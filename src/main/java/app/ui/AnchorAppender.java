/*
 * Composer operation that writes one value into a new slot at the end of the group an anchor
 * points to. It runs only while the writer is not inserting. An ObserverHolder value also adds its
 * observer to the tracker's pending list. The writer's current slot range is saved, moved to the
 * insertion point, then restored and shifted so it still covers the same slots.
 */
package app.ui;

import java.util.ArrayList;

public final class AnchorAppender extends ComposerOp {
    public static final AnchorAppender INSTANCE = new AnchorAppender(0, 2, 1);

    @Override
    public final void apply(OpArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker) {
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        Object value = args.getObject(1);
        if (value instanceof ObserverHolder) {
            ((ArrayList) tracker.pending).add(((ObserverHolder) value).observer);
        }
        // The operation is refused while an insertion is open.
        if (writer.insertCount != 0) {
            RuntimeErrors.raise("Can only append a slot if not current inserting");
            throw null;
        }
        int previousSlot = writer.currentSlot;
        int previousSlotEnd = writer.currentSlotEnd;
        int anchorIndex = writer.anchorIndex(anchor);
        // The first slot of the group after the anchor's group marks where the anchor group's
        // slots end, so the new slot goes there.
        int slot = writer.slotIndex(writer.groups, writer.groupIndexToAddress(anchorIndex + 1));
        writer.currentSlot = slot;
        writer.currentSlotEnd = slot;
        writer.insertSlots(1, anchorIndex);
        // the inserted slot shifts the saved positions behind it
        if (previousSlot >= slot) {
            // Example: a saved slot 12 with an insertion at slot 10 becomes 13.
            previousSlot++;
            previousSlotEnd++;
        }
        writer.slots[slot] = value;
        writer.currentSlot = previousSlot;
        writer.currentSlotEnd = previousSlotEnd;
    }

    @Override
    public final String getName(int i) {
        // Argument 0 is named anchor and argument 1 value; other indexes fall back to the
        // superclass.
        return i != 0 ? i != 1 ? super.getName(i) : "value" : "anchor";
    }

    public AnchorAppender(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
