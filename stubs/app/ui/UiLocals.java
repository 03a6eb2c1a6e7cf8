/* Stand-in for Compose's LocalFocusManager and LocalDensity (compose-ui platform). */
package app.ui;

/**
 * Unprovided locals give defaults; Compose's throw instead.
 */
public final class UiLocals {
    public static final CompositionLocalKey focusManager = new CompositionLocalKey(FocusController::new);
    public static final CompositionLocalKey density = new CompositionLocalKey(
            () -> new ScreenDensity(android.content.res.Resources.getSystem().getDisplayMetrics().density));

    private UiLocals() {
    }
}
