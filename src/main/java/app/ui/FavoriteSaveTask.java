/*
 * Callback that saves the given FavEntry as a bookmark through NavigateUtils.saveaAddBookmark,
 * using the captured Context, and returns Unit. The kind field picks a switch branch, but every
 * branch makes the same call.
 */
package app.ui;

import kotlin.Unit;

import android.content.Context;

import app.tela.player.data.FavEntry;

public final class FavoriteSaveTask implements ComposeCallback {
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

    @Override // app.ui.ComposeCallback
    public final Object invoke() {
        // Every branch, the default included, makes the identical save call, so any kind value
        // gives the same result.
        switch (this.kind) {
            case 0:
                NavigateUtils.saveaAddBookmark(this.$context, this.$entry);
                return Unit.INSTANCE;
            case 1:
                NavigateUtils.saveaAddBookmark(this.$context, this.$entry);
                return Unit.INSTANCE;
            case 2:
                NavigateUtils.saveaAddBookmark(this.$context, this.$entry);
                return Unit.INSTANCE;
            case 3:
                NavigateUtils.saveaAddBookmark(this.$context, this.$entry);
                return Unit.INSTANCE;
            case 4:
                NavigateUtils.saveaAddBookmark(this.$context, this.$entry);
                return Unit.INSTANCE;
            default:
                NavigateUtils.saveaAddBookmark(this.$context, this.$entry);
                // The return value is always Unit; the save's outcome is not reported to the
                // caller.
                return Unit.INSTANCE;
        }
    }
}
