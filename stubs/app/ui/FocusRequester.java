/*
 * Stand-in for Compose's FocusRequester (compose-ui focus): requestFocus() marks it as the one that
 * holds focus; a run or a test can read which requester was asked last. Nothing is drawn.
 */
package app.ui;

public final class FocusRequester {
    /** The requester that last asked for focus. */
    public static volatile FocusRequester focused;

    public int requests;

    /** remember { FocusRequester() }. */
    public static FocusRequester remember(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public void requestFocus() {
        requests++;
        focused = this;
    }

    public boolean hasFocus() {
        return focused == this;
    }
}
