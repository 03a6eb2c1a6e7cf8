package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tela.player.data.WatchEntry;

/**
 * Click on a continue-watching card or row: plays the history entry from where it stopped. Every
 * kind makes the same call.
 */
public final class WatchEntryAction implements Function0 {
    public final Context context;
    public final WatchEntry entry;
    public final int kind;

    public WatchEntryAction(Context context, WatchEntry entry, int kind) {
        this.context = context;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlaybackLauncher.INSTANCE.playEntry(this.context, this.entry);
        return Unit.INSTANCE;
    }
}
