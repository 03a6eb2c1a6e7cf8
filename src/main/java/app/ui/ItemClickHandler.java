package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click on an event card of the live today row (kind 1) or of a sports section (kind 2): plays the event's channel. */
public final class ItemClickHandler implements Function0 {
    public final Context context;
    public final LiveEvent event;
    public final int kind;

    public ItemClickHandler(Context context, LiveEvent event, int kind) {
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlaybackLauncher.INSTANCE.playLiveChannel(context, event.stream);
        return Unit.INSTANCE;
    }
}
