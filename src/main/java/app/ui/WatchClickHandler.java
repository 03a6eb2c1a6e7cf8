package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Watch button of the hero: plays the movie from its details, or opens its details page while they are not loaded. */
public final class WatchClickHandler implements Function0 {
    public final MovieInfo info;
    public final Context context;
    public final Movie movie;
    public final HomeViewModel vm;
    public final int kind;

    public WatchClickHandler(MovieInfo info, Context context, Movie movie, HomeViewModel vm, int kind) {
        this.info = info;
        this.context = context;
        this.movie = movie;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (info != null) {
            PlaybackLauncher.INSTANCE.playMovie(context, info, false);
        } else {
            vm.navigate(new DetailsRoute(movie), "hero");
        }
        return Unit.INSTANCE;
    }
}
