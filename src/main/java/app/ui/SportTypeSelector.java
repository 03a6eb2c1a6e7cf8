package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler of a sport chip: stores the sport's enum name in the saved selection, or null for
 * the "all sports" chip.
 */
public final class SportTypeSelector implements Function0 {
    public final SportType sport;
    public final int kind;
    public final MutableState selection;

    public SportTypeSelector(SportType sport, int kind, MutableState selection) {
        this.sport = sport;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        selection.setValue(sport != null ? sport.name() : null);
        return Unit.INSTANCE;
    }
}
