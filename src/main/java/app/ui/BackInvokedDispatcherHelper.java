/*
 * Singleton bridge to the platform back-dispatch API: createCallback wraps a Kotlin lambda in an
 * OnBackInvokedCallback, and register and unregister cast their Object arguments to the platform
 * types before delegating to the dispatcher.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedDispatcherHelper {

    public static final BackInvokedDispatcherHelper INSTANCE = new BackInvokedDispatcherHelper();

    public final OnBackInvokedCallback createCallback(Function0<Unit> composeCallback) {
        Intrinsics.checkNotNullParameter(composeCallback, "onBackInvoked");
        return new BackCallbackAdapter(composeCallback, 1);
    }

    /**
     * Arguments other than an OnBackInvokedDispatcher and an OnBackInvokedCallback throw
     * ClassCastException; null arguments fail the checks first.
     */
    public final void register(Object dispatcher, int priority, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    /**
     * Pass the same callback instance that was registered, or the dispatcher has nothing to
     * remove.
     */
    public final void unregister(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
