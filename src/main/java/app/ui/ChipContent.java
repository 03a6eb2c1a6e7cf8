package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a sport filter chip: its label, in the accent colour and bold while selected.
 */
public final class ChipContent implements Function3 {
    public final boolean selected;
    public final String label;

    public ChipContent(boolean selected, String label) {
        this.selected = selected;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TextKt.text(label, androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, 16, 8), selected ? Palette.accent : Palette.text,
                Dimens.sp(15), selected ? FontWeights.bold : FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
