/* Stand-in: the code's short names for Compose's DisposableEffect and LaunchedEffect, handed on to ComposeEffects. */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QU {
    private QU() {
    }

    public static void b(Object key, Function1 effect, Composer composer) {
        ComposeEffects.disposableEffect(key, effect, composer);
    }

    public static void d(Object key1, Object key2, Function2 block, Composer composer) {
        ComposeEffects.launchEffect(key1, key2, block, composer);
    }

    public static void e(Object key, Composer composer, Function2 block) {
        ComposeEffects.launchedEffect(key, composer, block);
    }
}
