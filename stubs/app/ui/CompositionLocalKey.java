/*
 * Stand-in for Compose's CompositionLocal (ProvidableCompositionLocal): a key whose value a
 * composable reads with composer.consume(key). The host gives the values it knows (context,
 * configuration, lifecycle owner); any other key gives its default.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public class CompositionLocalKey extends StaticLocal {
    private final Function0 defaultFactory;

    public CompositionLocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory.invoke();
    }

    /** local provides value: the pair a provider composable takes. */
    public kotlin.Pair provides(Object value) {
        return new kotlin.Pair(this, value);
    }
}
