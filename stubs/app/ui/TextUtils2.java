/* Stand-in for Compose's remember { FocusRequester() } (compose-ui focus), under the facade name the app's files call. */
package app.ui;

public final class TextUtils2 {
    private TextUtils2() {
    }

    /** A new FocusRequester stored in the current remembered slot (the caller read that slot and found it empty). */
    public static FocusRequester rememberNew(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }
}
