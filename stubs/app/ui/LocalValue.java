/* Stand-in: the code's second name for Compose's CompositionLocal (CompositionLocalKey). */
package app.ui;

import kotlin.jvm.functions.Function0;

public class LocalValue extends CompositionLocalKey {
    public LocalValue(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
