/*
 * Keeps BitUtils.DetailCard's arguments so the card can be composed again with them when this
 * block is invoked. The kind argument is accepted but not kept, and the second invoke argument is
 * ignored.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of BitUtils.DetailCard: composes the card again with its arguments. */
public final class DetailCardRestart implements Function2 {
    public final SportsChannelEntry channel;
    public final long now;
    public final Function0 onClick;
    public final int changed;

    public DetailCardRestart(SportsChannelEntry channel, long now, Function0 onClick, int changed, int kind) {
        this.channel = channel;
        this.now = now;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // ORing 1 into the flags marks the call as forced, so the card composes again even with
        // unchanged arguments.
        BitUtils.DetailCard(channel, now, onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
