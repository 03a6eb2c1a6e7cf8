package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The sports screen's section lambdas, by kind: 2 fills a section's lazy row with one event card
 * per event (data is the event list, drawn as the live today row draws its events), 3 with one
 * card per channel (data is the SportsGuideData); 5 is a channel item's content (data is the
 * channel entries) and 6 plays a channel (data is the LiveStream).
 */
public final class SportsListAction implements Function0, Function2, Function4 {
    public final Object data;
    public final long now;
    public final Context context;
    public final int kind;

    public SportsListAction(Object data, long now, Context context, int kind) {
        this.data = data;
        this.now = now;
        this.context = context;
        this.kind = kind;
    }

    /** Kind 6: opens the channel in the player. */
    @Override
    public Object invoke() {
        PlaybackLauncher.INSTANCE.playLiveChannel(context, (LiveStream) data);
        return Unit.INSTANCE;
    }

    /** Kinds 2 and 3: (LazyRowScope, RowController) adds the section's items. */
    @Override
    public Object invoke(Object scope, Object controller) {
        if (kind == 2) {
            return new TodayRowItems((List) data, now, context, 0).invoke(scope);
        }
        final List channels = ((SportsGuideData) data).channels;
        ((LazyRowScope) scope).items(channels.size(), null, null, new ComposableLambda(-1091073711, new SportsListAction(channels, now, context, 5), true));
        return Unit.INSTANCE;
    }

    /** Kind 5: (item scope, index, composer, changed) draws the channel card of entry index. */
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        final SportsChannelEntry entry = (SportsChannelEntry) ((List) data).get(((Number) index).intValue());
        ComposeUpdater2.SportsGuideCard(entry, now, new SportsListAction(entry.channel, now, context, 6), ModifierCompanion.INSTANCE, 0.0f, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
