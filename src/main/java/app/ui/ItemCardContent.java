/*
 * Draws a playlist card's text into the given composer, one line after another, using only the
 * playlist and the active flag it was built with. The active flag does two things: it turns the
 * name accent-coloured and adds a third line. The second line depends on the playlist's kind.
 * Nothing here reacts to clicks, and the card around this content comes from its caller.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.vivaplay.mobile.R;

/** A playlist card's content: the name (the address when unnamed), the kind and address, and "in use". */
public final class ItemCardContent implements Function3 {
    public final int kind;
    public final Playlist item;
    public final boolean active;

    public ItemCardContent(int kind, Playlist item, boolean active) {
        this.kind = kind;
        this.item = item;
        this.active = active;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // A name that is empty after trimming falls back to the address, so a playlist named "  "
        // shows its URL. A name with text is shown untrimmed.
        String name = item.getName().trim().isEmpty() ? item.getUrl() : item.getName();
        TextKt.text(name, androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, 16, 12), active ? Palette.accent : Palette.textPrimary, Dimens.sp(17), FontWeights.semiBold, null, 0L, null, 0L, 0,
                false, 1, 0, null, composer, 0, 0, 0);
        // Only a kind equal to "link" gets the localized M3U label before the address. Any other
        // kind, null included, shows the username instead. Both parts are joined by " · ".
        String detail = "link".equals(item.getKind()) ? StringLoader.stringResource(R.string.link_kind_m3u, composer) + " · " + item.getUrl() : item.getUsername() + " · " + item.getUrl();
        TextKt.text(detail, androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, 16, 0, 16, 12, 0), Palette.textSecondary, Dimens.sp(13), null, null, 0L, null, 0L, 0, false, 1, 0, null,
                composer, 0, 0, 0);
        // The in-use line is added only for the active card, so inactive cards have two lines.
        if (active) {
            TextKt.text(StringLoader.stringResource(R.string.mob_pl_in_use, composer), androidx.compose.foundation.layout.a.n(ModifierCompanion.INSTANCE, 16, 0, 16, 12, 0), Palette.accent, Dimens.sp(13),
                    FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
