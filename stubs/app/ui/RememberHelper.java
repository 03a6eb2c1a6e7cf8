/* Stand-in: the code's short name for remember { FocusRequester() }. */
package app.ui;

public final class RememberHelper {
    private RememberHelper() {
    }

    public static FocusRequester y(Composer composer) {
        return FocusRequester.remember(composer);
    }
}
