/*
 * Keeps the progress bar's arguments from its first call so that Compose can run the bar again by
 * itself when its scope is invalidated.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProgramGuideUi.ProgressBar: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class ProgressRestart implements Function2 {
    public final LiveEvent event;
    /**
     * The time the bar was first drawn with; a restart reuses it unchanged, so a restart alone
     * does not move the progress on.
     */
    public final long now;
    public final Modifier modifier;
    public final float height;
    public final long color;
    public final int changed;
    public final int defaults;

    public ProgressRestart(LiveEvent event, long now, Modifier modifier, float height, long color, int changed, int defaults) {
        this.event = event;
        this.now = now;
        this.modifier = modifier;
        this.height = height;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // changed | 1 forces the bar to recompose, and defaults is passed through unchanged so
        // that arguments left out of the first call keep taking their defaults.
        ProgramGuideUi.ProgressBar(event, now, modifier, height, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
