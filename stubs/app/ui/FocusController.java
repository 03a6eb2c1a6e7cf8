/* Stand-in for Compose's FocusManager (compose-ui focus): focus moves are recorded; nothing takes focus. */
package app.ui;

public final class FocusController {
    public static final int LEFT = 3;

    /** The directions asked for, last one last. */
    public final java.util.List<Integer> moves = new java.util.ArrayList<>();

    public boolean moveFocus(int direction) {
        moves.add(direction);
        return true;
    }
}
