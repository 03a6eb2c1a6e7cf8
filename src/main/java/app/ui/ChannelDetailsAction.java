package app.ui;

import android.content.Context;

import app.tela.player.data.FavEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A live channel row's long press (kind 1): adds the channel to My List or removes it. */
public final class ChannelDetailsAction implements Function0<Unit> {
    public final Context context;
    public final LiveStream channel;
    public final int kind;

    public ChannelDetailsAction(Context context, LiveStream channel, int kind) {
        this.context = context;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        SearchUtils.INSTANCE.toggleFavorite(context, FavEntry.fromStream(channel));
        return Unit.INSTANCE;
    }
}
