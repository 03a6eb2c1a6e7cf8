package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a movie poster: asks the screen to open the movie. Every kind makes the same call.
 */
public final class MovieAction implements Function0 {
    public final Movie movie;
    public final int kind;

    public MovieAction(Movie movie, int kind) {
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UiEvents.emit(new MovieItem(this.movie));
        return Unit.INSTANCE;
    }
}
