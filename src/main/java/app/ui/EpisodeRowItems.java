package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The series details' episodes row for the selected season: one EpisodeListItem card per episode, keyed by its id. */
public final class EpisodeRowItems implements Function1 {
    public final List episodes;
    public final List allEpisodes;
    public final ListFocusTarget target;
    public final SeriesInfo info;
    public final Context context;
    public final List playItems;

    public EpisodeRowItems(List episodes, List allEpisodes, ListFocusTarget target, SeriesInfo info, Context context, List playItems) {
        this.episodes = episodes;
        this.allEpisodes = allEpisodes;
        this.target = target;
        this.info = info;
        this.context = context;
        this.playItems = playItems;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyRowScope) scope).items(episodes.size(), i -> ((ChapterItem) episodes.get((Integer) i)).id, null,
                new EpisodeListItem(episodes, allEpisodes, target, info, context, playItems));
        return Unit.INSTANCE;
    }
}
