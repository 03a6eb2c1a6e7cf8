/*
 * Builds a platform OnBackInvokedCallback from four back-gesture callbacks by checking each
 * argument and wrapping all four in a KeyValue.
 */
package app.ui;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback create(final Callback onBackStarted, final Callback onBackProgressed, final ComposeCallback onBackInvoked, final ComposeCallback onBackCancelled) {
        // All four checks run, each with its parameter name, before the KeyValue is built, so the
        // callback never holds an unchecked argument.
        SettingsScreens.checkParameterNotNull(onBackStarted, "onBackStarted");
        SettingsScreens.checkParameterNotNull(onBackProgressed, "onBackProgressed");
        SettingsScreens.checkParameterNotNull(onBackInvoked, "onBackInvoked");
        SettingsScreens.checkParameterNotNull(onBackCancelled, "onBackCancelled");
        return new KeyValue(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
