package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProgramGuideUi.SectionHeader: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class HeaderRestart implements Function2 {
    public final String text;
    public final int changed;
    public final int kind;

    public HeaderRestart(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ProgramGuideUi.SectionHeader(text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
