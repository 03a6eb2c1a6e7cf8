/*
 * Composable content for an action card: invoke draws two text lines in the given composer, the
 * title first and the subtitle under it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** An action card's content: its title over its subtitle. */
public final class TextCardContent implements Function3 {
    public final String title;
    public final int kind;
    public final String subtitle;

    public TextCardContent(String title, int kind, String subtitle) {
        this.title = title;
        this.kind = kind;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // The title is drawn in the primary text colour at 17 sp in semibold.
        TextKt.text(title, androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, 16, 12), Palette.textPrimary, Dimens.sp(17), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 0);
        // The subtitle is drawn in the secondary colour at 13 sp with the default weight.
        TextKt.text(subtitle, androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, 16, 0, 16, 12, 0), Palette.textSecondary, Dimens.sp(13), null, null, 0L, null, 0L, 0, true, 0, 0, null,
                composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
