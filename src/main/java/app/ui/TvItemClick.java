package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click on a channel card of the sports screen's live TV row: plays the channel. */
public final class TvItemClick implements Function0 {
    public final Context context;
    public final SportsChannelEntry entry;
    public final int kind;

    public TvItemClick(Context context, SportsChannelEntry entry, int kind) {
        this.context = context;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlaybackLauncher.INSTANCE.playLiveChannel(context, entry.channel);
        return Unit.INSTANCE;
    }
}
