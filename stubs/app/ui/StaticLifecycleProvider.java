/* Stand-in: a LifecycleProvider over a static composition local (compose runtime's staticCompositionLocalOf) with the given default. */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;

import kotlin.jvm.functions.Function0;

public final class StaticLifecycleProvider extends LifecycleProvider {
    public StaticLifecycleProvider(Function0 defaultFactory) {
        super(CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }
}
