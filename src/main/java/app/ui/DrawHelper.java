/*
 * Helpers that place a Measurable at a packed position. Every helper first passes the enabled flag
 * to a Measurable that is a BoolListener. It then calls place with the Measurable's own offset
 * added. The RTL-aware variants mirror x using getLayoutDirection and getWidth.
 */
package app.ui;

public abstract class DrawHelper {
    /**
     * Read by notifyCallback and sent to every BoolListener measurable before it is placed.
     */
    public boolean enabled;

    public static void drawAt(DrawHelper drawHelper, Measurable measurable, long position) {
        notifyCallback(drawHelper, measurable);
        // Draws with no paint and zero as the second argument to place.
        measurable.place(OffsetMath.addOffset(position, measurable.offset), 0.0f, null);
    }

    public static void drawAligned(DrawHelper drawHelper, Measurable measurable, int x, int y) {
        drawAt(drawHelper, measurable, Resources2.packIntPair(x, y));
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();

    public static final void notifyCallback(DrawHelper drawHelper, Measurable measurable) {
        // A Measurable that does not implement BoolListener is placed without being notified.
        if (measurable instanceof BoolListener) {
            ((BoolListener) measurable).onToggle(drawHelper.enabled);
        }
    }

    public static void drawRtlAware(DrawHelper drawHelper, Measurable measurable, int x, int y) {
        long position = Resources2.packIntPair(x, y);
        // In right-to-left layouts the x position is mirrored across the parent width.
        if (drawHelper.getLayoutDirection() != LayoutDirection.Ltr && drawHelper.getWidth() != 0) {
            // The packed long keeps x in the high 32 bits and y in the low 32. Example: parent
            // width 100, child width 30, x 10 becomes 100 - 30 - 10 = 60, with y unchanged. A
            // width of 0 skips mirroring.
            position = Resources2.packIntPair((drawHelper.getWidth() - measurable.width) - ((int) (position >> 32)), (int) (position & 4294967295L));
        }
        notifyCallback(drawHelper, measurable);
        measurable.place(OffsetMath.addOffset(position, measurable.offset), 0.0f, null);
    }

    public static void drawWithPaint(DrawHelper drawHelper, Measurable measurable, long position) {
        int flags = FlagDefaults.DEFAULT_FLAGS;
        DrawPaint drawPaint = DrawPaint.DEFAULT;
        notifyCallback(drawHelper, measurable);
        // Same placement as drawAt, but with DrawPaint.DEFAULT in place of null.
        measurable.place(OffsetMath.addOffset(position, measurable.offset), 0.0f, drawPaint);
    }

    public static void drawRtlAwareWithPaint(DrawHelper drawHelper, Measurable measurable, int x, int y) {
        int flags = FlagDefaults.DEFAULT_FLAGS;
        DrawPaint drawPaint = DrawPaint.DEFAULT;
        long position = Resources2.packIntPair(x, y);
        if (drawHelper.getLayoutDirection() != LayoutDirection.Ltr && drawHelper.getWidth() != 0) {
            position = Resources2.packIntPair((drawHelper.getWidth() - measurable.width) - ((int) (position >> 32)), (int) (position & 4294967295L));
        }
        notifyCallback(drawHelper, measurable);
        measurable.place(OffsetMath.addOffset(position, measurable.offset), 0.0f, drawPaint);
    }

    public static void drawTopStart(DrawHelper drawHelper, Measurable measurable, Callback callback) {
        // Always at the origin with no RTL mirroring; the caller's callback goes to place as the
        // third argument.
        long position = Resources2.packIntPair(0, 0);
        notifyCallback(drawHelper, measurable);
        measurable.place(OffsetMath.addOffset(position, measurable.offset), 0.0f, callback);
    }

    /** The Placeable.PlacementScope names the placement lambdas call these helpers by. */
    public static void placeRelative(DrawHelper drawHelper, Measurable measurable, int x, int y) {
        drawRtlAware(drawHelper, measurable, x, y);
    }

    public static void place(DrawHelper drawHelper, Measurable measurable, int x, int y) {
        drawAligned(drawHelper, measurable, x, y);
    }

    public static void placeWithLayer(DrawHelper drawHelper, Measurable measurable, int x, int y) {
        drawWithPaint(drawHelper, measurable, Resources2.packIntPair(x, y));
    }

    public static void attach(DrawHelper drawHelper, Measurable measurable) {
        notifyCallback(drawHelper, measurable);
    }
}
