package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ComposeUpdater2.SportsSection: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class SportsSectionSetter implements Function2 {
    public final String title;
    public final Function2 content;
    public final int flags;
    public final int kind;

    public SportsSectionSetter(String title, Function2 content, int flags, int kind) {
        this.title = title;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ComposeUpdater2.SportsSection(title, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
