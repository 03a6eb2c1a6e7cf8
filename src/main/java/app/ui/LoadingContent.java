/*
 * A single shared composable body that draws a progress spinner with default settings and no
 * changed flags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The busy placeholder's body: a spinner. */
public final class LoadingContent implements Function2 {
    public static final LoadingContent INSTANCE = new LoadingContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        ProgressIndicator.spinner(null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
