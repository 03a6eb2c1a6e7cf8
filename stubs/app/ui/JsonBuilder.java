/* Stand-in for the precondition checks (Guava's Preconditions, media3's Assertions) that the app's media copies call. */
package app.ui;

public final class JsonBuilder {
    private JsonBuilder() {
    }

    /** media3 Assertions.checkState: throws when the state doesn't hold. */
    public static void require(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    /** Guava Preconditions.checkArgument / media3 Assertions.checkArgument. */
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }

    /** Guava Preconditions.checkState. */
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    /** Whether (x, y) lies in the rectangle, its edges included. */
    public static boolean containsInclusive(Rect2 rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
