package app.ui;

import app.vivaplay.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The sports guide's notes as lazy-list items: no live channels to look through (EMPTY), no guide events (NO_GUIDE). */
public final class Placeholders {
    private Placeholders() {
    }

    public static final Function3 EMPTY = note(R.string.ui_sports_no_tv);
    public static final Function3 NO_GUIDE = note(R.string.ui_sports_no_guide);

    private static Function3 note(int text) {
        return (scope, composer, changed) -> {
            ComposeUpdater2.SectionHeader(StringLoader.getString(text, (Composer) composer), (Composer) composer, 0);
            return Unit.INSTANCE;
        };
    }
}
