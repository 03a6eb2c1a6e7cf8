/*
 * The restart lambda Compose keeps for LabelText. When that scope has to recompose, Compose calls
 * it with a composer, and it runs LabelText again with the saved label.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** Recomposes PlaylistUi.LabelText with its label. */
public final class LabelBlock implements Function2 {
    public final String label;
    public final int changed;
    public final int kind;

    public LabelBlock(String label, int changed, int kind) {
        this.label = label;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The saved changed flags are used rather than the incoming argument. Setting bit 1 before
        // updateChangedFlags marks this as a forced recomposition.
        PlaylistUi.LabelText(label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
