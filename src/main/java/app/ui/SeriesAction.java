package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a series poster: asks the screen to open the series. Every kind makes the same call.
 */
public final class SeriesAction implements Function0 {
    public final Series series;
    public final int kind;

    public SeriesAction(Series series, int kind) {
        this.series = series;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UiEvents.emit(this.series);
        return Unit.INSTANCE;
    }
}
