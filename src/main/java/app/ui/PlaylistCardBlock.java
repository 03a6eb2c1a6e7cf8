/*
 * Captures one playlist card's arguments so that Compose can call the card again by itself when
 * only that card's scope is invalidated, without running the parent again.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** Recomposes PlaylistUi.PlaylistItemCard with its arguments. */
public final class PlaylistCardBlock implements Function2 {
    public final Playlist item;
    public final boolean active;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * changed and defaults are the Compose bit masks from the first call, telling which arguments
     * changed and which were left at their defaults.
     */
    public final int changed;
    public final int defaults;

    public PlaylistCardBlock(Playlist item, boolean active, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.item = item;
        this.active = active;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // OR-ing 1 sets the lowest bit, which Compose reads as a forced recomposition, and
        // updateChangedFlags turns the stored argument states into ones valid for this later call.
        PlaylistUi.PlaylistItemCard(item, active, modifier, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
