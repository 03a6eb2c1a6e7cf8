package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Settings choice of the still-watching hours (kind 0): sets and saves the hours. */
public final class HoursAction implements Function0 {
    public final int hours;
    public final int kind;

    public HoursAction(int hours, int kind) {
        this.hours = hours;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        WatchHistory.retryCount.setValue(hours);
        WatchHistory.prefs.edit().putInt("still_watching_hours", hours).apply();
        return Unit.INSTANCE;
    }
}
