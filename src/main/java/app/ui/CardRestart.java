/*
 * Keeps the arguments of one EventCard call so the card can be composed again with them; invoke
 * passes them back unchanged together with the composer it is given.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ProgramGuideUi.EventCard: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class CardRestart implements Function2 {
    public final LiveEvent event;
    public final long now;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float width;
    public final int changed;
    public final int kind;

    public CardRestart(LiveEvent event, long now, Function0 onClick, Modifier modifier, float width, int changed, int kind) {
        this.event = event;
        this.now = now;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // updateChangedFlags rewrites the recorded flags for a rerun; the 1 OR-ed in sets the bit
        // that keeps the call from being skipped.
        ProgramGuideUi.EventCard(event, now, onClick, modifier, width, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
