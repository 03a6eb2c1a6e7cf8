/*
 * Lambda called with a Composer and a changed-flags Integer that draws a titled chip, passing its
 * title, live flag and modifier on to the renderer chosen by kind.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable section header. Kind 0 renders through BitUtils.ChipText and any other kind through
 * ComposeUpdater2.SportFilterChip.
 */
public final class ExpandedSectionContent implements Function2 {
    public final boolean isLive;
    public final Function0 modifier;
    public final String title;
    public final int kind;

    public ExpandedSectionContent(String title, boolean isLive, Function0 modifier, int i, int kind) {
        this.kind = kind;
        this.title = title;
        this.isLive = isLive;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean isLive = this.isLive;
                Function0 modifier = this.modifier;
                BitUtils.ChipText(this.title, isLive, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean isLive = this.isLive;
                Function0 modifier = this.modifier;
                ComposeUpdater2.SportFilterChip(this.title, isLive, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
