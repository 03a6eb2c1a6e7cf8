package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProgramGuideUi.LiveBadge: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class LiveBadgeRestart implements Function2 {
    public final boolean live;
    public final long time;
    public final Modifier modifier;
    public final long fontSize;
    public final int changed;
    public final int defaults;

    public LiveBadgeRestart(boolean live, long time, Modifier modifier, long fontSize, int changed, int defaults) {
        this.live = live;
        this.time = time;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ProgramGuideUi.LiveBadge(live, time, modifier, fontSize, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
