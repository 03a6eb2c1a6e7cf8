/*
 * A restart lambda that, when the composition runtime invokes it with a composer, calls
 * PlaylistUi.ActionCard again with the title, subtitle, modifier and click action captured at
 * construction, so the card can be redrawn on its own.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


/** Recomposes PlaylistUi.ActionCard with its arguments. */
public final class ActionCardRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ActionCardRestart(String title, String subtitle, Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is ignored: the stored changed flags, with their lowest bit set, go
        // through updateChangedFlags instead.
        PlaylistUi.ActionCard(title, subtitle, modifier, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
