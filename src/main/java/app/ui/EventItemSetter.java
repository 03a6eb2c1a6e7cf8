package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ComposeUpdater2.EventItem: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class EventItemSetter implements Function2 {
    public final SportsChannelEntry entry;
    public final Modifier modifier;
    public final long size;
    public final int flags;
    public final int defaults;
    public final int kind;

    public EventItemSetter(SportsChannelEntry entry, Modifier modifier, long size, int flags, int defaults, int kind) {
        this.entry = entry;
        this.modifier = modifier;
        this.size = size;
        this.flags = flags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ComposeUpdater2.EventItem(entry, modifier, size, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}
