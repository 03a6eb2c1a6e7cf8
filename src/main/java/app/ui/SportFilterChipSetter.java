package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ComposeUpdater2.SportFilterChip: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class SportFilterChipSetter implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final int flags;
    public final int kind;

    public SportFilterChipSetter(String label, boolean selected, Function0 onClick, int flags, int kind) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ComposeUpdater2.SportFilterChip(label, selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
