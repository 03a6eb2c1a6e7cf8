/* Stand-in for Compose's Arrangement.Horizontal (compose-foundation layout): positions of sizes along a row. */
package app.ui;

public interface RowArrangement {
    /** Fills outPositions with the start of each size; Start packs from the left, or from the right in Rtl. */
    default void arrange(MeasureContext scope, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int x = direction == LayoutDirection.Rtl ? totalSize - used : 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = x;
            x += sizes[i];
        }
    }
}
