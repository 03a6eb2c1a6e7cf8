/* Stand-in: a LaunchedEffect keyed on key that asks the requester for focus once the content is shown. */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void d(FocusRequester requester, boolean flag, Object key, Composer composer, int changed, int defaults) {
        Function2 block = (scope, continuation) -> {
            requester.requestFocus();
            return Unit.INSTANCE;
        };
        ComposeEffects.launchedEffect(key, composer, block);
    }

    /** What a pointer-input handler holds (the handler itself), to release on dispose. */
    public static PointerHandler obtainHolder(PointerHandler handler) {
        return handler;
    }
}
