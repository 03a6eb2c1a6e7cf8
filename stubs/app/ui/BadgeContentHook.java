/* Stand-in for the recompose block of SpinnerKt.Spinner: composes it again with the same arguments (looked up by name, as SpinnerKt is a copy built beside the stand-ins). */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeContentHook implements Function2<Object, Object, Object> {
    private final BadgeModifier scope;
    private final Modifier modifier;
    private final long background;
    private final int changed;

    public BadgeContentHook(BadgeModifier scope, Modifier modifier, long background, int changed) {
        this.scope = scope;
        this.modifier = modifier;
        this.background = background;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        try {
            Class.forName("app.ui.SpinnerKt").getMethod("Spinner", BadgeModifier.class, Modifier.class, long.class, Composer.class, int.class)
                    .invoke(null, scope, modifier, background, composer, changed | 1);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
