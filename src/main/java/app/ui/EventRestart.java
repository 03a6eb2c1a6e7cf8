package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProgramGuideUi.EventLabel: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class EventRestart implements Function2 {
    public final LiveEvent event;
    public final Modifier modifier;
    public final long fontSize;
    public final int changed;
    public final int defaults;
    public final int kind;

    public EventRestart(LiveEvent event, Modifier modifier, long fontSize, int changed, int defaults, int kind) {
        this.event = event;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ProgramGuideUi.EventLabel(event, modifier, fontSize, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
