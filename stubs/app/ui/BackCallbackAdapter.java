/*
 * Stand-in for androidx.activity's platform back callback (no registry serves androidx.activity):
 * an OnBackInvokedCallback that runs the given action when back is invoked.
 */
package app.ui;

import android.window.OnBackInvokedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final Function0<Unit> action;
    public final int kind;

    public BackCallbackAdapter(Function0<Unit> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        action.invoke();
    }
}
