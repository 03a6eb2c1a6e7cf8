package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a live search result: plays the result group's channels as a queue titled with the
 * group's title, starting at the clicked position.
 */
public final class StreamClickHandler implements Function0 {
    public final Context context;
    public final SearchResultGroup group;
    public final int index;
    public final String title;

    public StreamClickHandler(Context context, SearchResultGroup group, int index, String title) {
        this.context = context;
        this.group = group;
        this.index = index;
        this.title = title;
    }

    @Override
    public final Object invoke() {
        PlaybackLauncher.INSTANCE.playLiveList(this.context, this.group.items, this.index, null, this.title);
        return Unit.INSTANCE;
    }
}
