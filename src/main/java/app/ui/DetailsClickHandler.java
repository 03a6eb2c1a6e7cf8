package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Details button of the hero: opens the movie's details page; focus comes back to the hero. */
public final class DetailsClickHandler implements Function0 {
    public final HomeViewModel vm;
    public final int kind;
    public final Movie movie;

    public DetailsClickHandler(HomeViewModel vm, int kind, Movie movie) {
        this.vm = vm;
        this.kind = kind;
        this.movie = movie;
    }

    @Override
    public Object invoke() {
        vm.navigate(new DetailsRoute(movie), "hero");
        return Unit.INSTANCE;
    }
}
