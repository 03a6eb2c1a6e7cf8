/* Stand-in for media3's Assertions under the name the subtitle decoder copy uses; JsonBuilder holds the checks. */
package app.ui;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression) {
        JsonBuilder.checkState(expression);
    }

    public static void checkArgument(boolean expression) {
        JsonBuilder.checkArgument(expression);
    }
}
