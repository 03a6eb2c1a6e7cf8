/*
 * Serves as both halves of a lazy row. Called with one argument, it asks the row scope for one
 * item per list entry and passes itself, wrapped in a ComposableLambda, as the item content.
 * Called with four arguments, it composes the card at the given index and caches its click handler
 * in the composer.
 */
package app.ui;

import android.content.Context;

import app.tela.player.data.WatchEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The home screen's "recent live" row: one card per live history entry; a click plays the entry
 * again.
 */
public final class RecentRowItems implements Function1, Function4 {
    public final List items;
    public final Context context;
    public final int kind;

    public RecentRowItems(List items, Context context, int kind) {
        this.items = items;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyRowScope) scope).items(this.items.size(), null, null, new ComposableLambda(-1735186391, this, true));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        WatchEntry entry = (WatchEntry) this.items.get(((Number) index).intValue());
        composer.startReplaceGroup(-1735186390);
        // The non-short-circuit | makes both changedInstance checks run every time.
        boolean invalid = composer.changedInstance(entry) | composer.changedInstance(this.context);
        Object onClick = composer.rememberedValue();
        // The click lambda is rebuilt only when the entry or the context changed, or when nothing
        // was remembered yet. Otherwise the stored lambda is reused.
        if (invalid || onClick == ComposerEmpty.EMPTY) {
            Context context = this.context;
            onClick = (Function0) () -> {
                PlaybackLauncher.INSTANCE.playEntry(context, entry);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
        }
        // Closes the replace group started above, before the card is composed.
        composer.end(false);
        Dimens.WatchCard(entry.getTitle(), entry.getImage(), (Function0) onClick, 0f, composer, 0);
        return Unit.INSTANCE;
    }
}
