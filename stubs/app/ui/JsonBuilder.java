/* Stand-in for the precondition checks (Guava's Preconditions, media3's Assertions) that the app's media copies call. */
package app.ui;

public final class JsonBuilder {
    private JsonBuilder() {
    }

    /** media3 Assertions.checkState: throws when the state doesn't hold. */
    public static void require(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
