/* Stand-in for the effect that asks a FocusRequester for focus once it is composed (LaunchedEffect { requester.requestFocus() }). */
package app.ui;

public final class FocusHelper {
    private FocusHelper() {
    }

    /** Requests focus on the first composition of this call site and whenever the requester or the key changes. */
    public static void requestFocus(FocusRequester requester, boolean key, Object unused, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1005813306);
        boolean changedKeys = composer.changedInstance(requester) | composer.changed(key);
        if (changedKeys) {
            requester.requestFocus();
        }
        composer.end(false);
    }
}
