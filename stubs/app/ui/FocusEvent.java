/* Stand-in for Compose's FocusDirection (compose-ui focus) as the boxed value a focus callback gets: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit. */
package app.ui;

public final class FocusEvent {
    public final int direction;

    public FocusEvent(int direction) {
        this.direction = direction;
    }
}
