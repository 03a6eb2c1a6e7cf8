package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.window.OnBackInvokedCallback;

/**
 * Builds platform back callbacks from the four gesture handlers.
 */
public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback create(final Callback onBackStarted, final Callback onBackProgressed, final ComposeCallback onBackInvoked, final ComposeCallback onBackCancelled) {
        // Every handler is required; a null one fails at this point rather than later, during a
        // back gesture.
        Intrinsics.checkNotNullParameter(onBackStarted, "onBackStarted");
        Intrinsics.checkNotNullParameter(onBackProgressed, "onBackProgressed");
        Intrinsics.checkNotNullParameter(onBackInvoked, "onBackInvoked");
        Intrinsics.checkNotNullParameter(onBackCancelled, "onBackCancelled");
        return new KeyValue(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
