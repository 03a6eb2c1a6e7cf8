/*
 * Captures the arguments of one SportsGuideCard call so the card can be redrawn alone; invoke
 * replays them with the composer it is given.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ComposeUpdater2.SportsGuideCard: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class SportsGuideCardSetter implements Function2 {
    public final SportsChannelEntry entry;
    public final long now;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float width;
    /**
     * Changed bits of the first call, never altered, so every restart derives its flags from this
     * same value.
     */
    public final int flags;
    public final int kind;

    public SportsGuideCardSetter(SportsChannelEntry entry, long now, Function0 onClick, Modifier modifier, float width, int flags, int kind) {
        this.entry = entry;
        this.now = now;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The second argument is ignored; only the composer passed in by the restart is used.
        ComposeUpdater2.SportsGuideCard(entry, now, onClick, modifier, width, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
