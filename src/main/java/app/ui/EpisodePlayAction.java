package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Plays a series' episode queue from one index: the series details' play button (kind 0) and an
 * episode card (kind 0 through the four-argument form).
 */
public final class EpisodePlayAction implements Function0 {
    public final Context context;
    public final List items;
    public final int index;
    public final boolean forceStart;
    public final int kind;

    public EpisodePlayAction(Context context, List items, int index, boolean forceStart, int kind) {
        this.context = context;
        this.items = items;
        this.index = index;
        this.forceStart = forceStart;
        this.kind = kind;
    }

    public EpisodePlayAction(Context context, List items, int index, int kind) {
        this(context, items, index, false, kind);
    }

    @Override
    public final Object invoke() {
        PlaybackLauncher.INSTANCE.playFromIndex(context, items, index, forceStart);
        return Unit.INSTANCE;
    }
}
