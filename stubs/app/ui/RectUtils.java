/* Stand-in: derives the key of one entry of a keyed group. */
package app.ui;

public final class RectUtils {
    private RectUtils() {
    }

    /** The key of the group's entry at index. */
    public static ContextKey getItem(ContextKey group, int index) {
        return new ContextKey(group, index);
    }
}
