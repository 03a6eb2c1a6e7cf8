/*
 * Stand-in for compose-ui's Android composition locals (LocalConfiguration as a, LocalContext as b,
 * LocalLifecycleOwner). ComposeHost gives their values from the Activity it hosts; outside a host
 * they are null.
 */
package androidx.compose.ui.platform;

import app.ui.CompositionLocalKey;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocalKey a = new CompositionLocalKey(() -> null);
    public static final CompositionLocalKey b = new CompositionLocalKey(() -> null);
    private static final CompositionLocalKey lifecycleOwner = new CompositionLocalKey(() -> null);

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionLocalKey getLocalLifecycleOwner() {
        return lifecycleOwner;
    }
}
