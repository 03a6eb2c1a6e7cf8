/*
 * Callback that adds or removes the given FavEntry as a favourite through SearchUtils.toggleFavorite,
 * using the captured Context, and returns Unit. The kind field picks a switch branch, but every
 * branch makes the same call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import app.tela.player.data.FavEntry;

public final class FavoriteSaveTask implements Function0 {
    public final Context $context;
    public final FavEntry $entry;
    public final int kind;

    /**
     * Only the kind is a plain number; the context and entry are captured exactly as passed and
     * never replaced.
     */
    public FavoriteSaveTask(Context context, FavEntry favEntry, int kind) {
        this.kind = kind;
        this.$context = context;
        this.$entry = favEntry;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch, the default included, makes the identical save call, so any kind value
        // gives the same result.
        switch (this.kind) {
            case 0:
                SearchUtils.INSTANCE.toggleFavorite(this.$context, this.$entry);
                return Unit.INSTANCE;
            case 1:
                SearchUtils.INSTANCE.toggleFavorite(this.$context, this.$entry);
                return Unit.INSTANCE;
            case 2:
                SearchUtils.INSTANCE.toggleFavorite(this.$context, this.$entry);
                return Unit.INSTANCE;
            case 3:
                SearchUtils.INSTANCE.toggleFavorite(this.$context, this.$entry);
                return Unit.INSTANCE;
            case 4:
                SearchUtils.INSTANCE.toggleFavorite(this.$context, this.$entry);
                return Unit.INSTANCE;
            default:
                SearchUtils.INSTANCE.toggleFavorite(this.$context, this.$entry);
                // The return value is always Unit; the save's outcome is not reported to the
                // caller.
                return Unit.INSTANCE;
        }
    }
}
