/* The "add" item of the playlists column: a card that opens the add dialog (server or M3U link); it takes the initial focus when there is no playlist. */
package app.ui;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import app.vivaplay.mobile.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Item content for a lazy list: invoke receives the item scope, the composer and the change flags,
 * and draws exactly one ActionCard.
 */
public final class AddItemContent implements Function3 {
    /**
     * Only its emptiness is read, to decide whether the card gets the focus requester.
     */
    public final List items;
    public final FocusRequester focusRequester;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final MutableState status;

    public AddItemContent(List items, FocusRequester focusRequester, Context context, CoroutineScope scope, MutableState loading, MutableState status) {
        this.items = items;
        this.focusRequester = focusRequester;
        this.context = context;
        this.scope = scope;
        this.loading = loading;
        this.status = status;
    }

    @Override
    public Object invoke(Object itemScope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        String title = StringLoader.getString(R.string.mob_pl_add, composer);
        // ClickModifier.isTv picks between the two subtitle strings.
        String subtitle = StringLoader.getString(ClickModifier.isTv(composer) ? R.string.mob_pl_add_sub_tv : R.string.mob_pl_add_sub, composer);
        // With an empty list, focusRequester is attached to the card's modifier; otherwise the
        // bare companion modifier is used.
        Modifier modifier = items.isEmpty() ? androidx.compose.ui.focus.a.b(ModifierCompanion.INSTANCE, focusRequester) : ModifierCompanion.INSTANCE;
        // The click passes null as the playlist to edit, so the dialog adds a new one, sharing the
        // loading and status states with the screen.
        Function0 onClick = () -> {
            PlaylistUi.showAddOrEditDialog(context, scope, null, loading, status);
            return Unit.INSTANCE;
        };
        PlaylistUi.ActionCard(title, subtitle, modifier, onClick, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
