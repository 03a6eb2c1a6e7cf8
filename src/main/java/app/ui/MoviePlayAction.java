package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The movie details' play buttons: kind 0 resumes, kind 1 watches from the start, kind 2 watches
 * (resuming where a saved position allows it).
 */
public final class MoviePlayAction implements Function0 {
    public final Context context;
    public final MovieInfo info;
    public final int kind;

    public MoviePlayAction(Context context, MovieInfo info, int kind) {
        this.context = context;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlaybackLauncher.INSTANCE.playMovie(context, info, kind == 1);
        return Unit.INSTANCE;
    }
}
