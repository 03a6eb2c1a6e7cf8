/* Stand-in for Compose's StaticProvidableCompositionLocal (staticCompositionLocalOf): a CompositionLocalKey read with composer.consume(local). */
package app.ui;

import kotlin.jvm.functions.Function0;

public class DispatcherWrapper extends CompositionLocalKey {
    public DispatcherWrapper(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
