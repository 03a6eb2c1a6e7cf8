package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ComposeUpdater2.SectionHeader: calls it again with the arguments of the first call, its changed
 * flags marked as forced.
 */
public final class SectionHeaderSetter implements Function2 {
    public final String text;
    public final int flags;
    public final int kind;

    public SectionHeaderSetter(String text, int flags, int kind) {
        this.text = text;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        ComposeUpdater2.SectionHeader(text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
