/* Stand-in for the recompose block of SpinnerKt.SpinnerWithModifier: composes it again with the same arguments (looked up by name, as SpinnerKt is a copy built beside the stand-ins). */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerContentHook implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public DividerContentHook(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        try {
            Class.forName("app.ui.SpinnerKt").getMethod("SpinnerWithModifier", Modifier.class, Composer.class, int.class, int.class)
                    .invoke(null, modifier, composer, changed | 1, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
