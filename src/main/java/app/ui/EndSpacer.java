/* Item content of a lazy column's "top" item: an empty spacer of 8dp above the first row. */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EndSpacer implements Function3 {
    public static final EndSpacer INSTANCE = new EndSpacer();

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        SpacerKt.spacer((Composer) composer, androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 8));
        return Unit.INSTANCE;
    }
}
