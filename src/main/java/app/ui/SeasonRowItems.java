/*
 * Lazy-row content: invoke asks the row scope for one item per entry in info.seasons, keyed by the
 * season value. Each item is composed as an action button labelled with the formatted season
 * string.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.vivaplay.mobile.R;

/** The series details' seasons row: one button per season; a click selects that season. */
public final class SeasonRowItems implements Function1 {
    public final SeriesInfo info;
    public final ListFocusTarget target;
    /**
     * Holds the selected season number, which each button writes on click.
     */
    public final MutableState selectedSeason;
    public final int kind;

    public SeasonRowItems(SeriesInfo info, ListFocusTarget target, MutableState selectedSeason, int kind) {
        this.info = info;
        this.target = target;
        this.selectedSeason = selectedSeason;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyRowScope) scope).items(info.seasons.size(), i -> info.seasons.get((Integer) i), null, (kotlin.jvm.functions.Function4) (itemScope, index, composer, changed) -> {
            // The index picks from the seasons list, and the stored season value is what a click
            // writes to selectedSeason, not the index.
            Integer season = info.seasons.get((Integer) index);
            Composer c = (Composer) composer;
            String label = StringLoader.formatStringResource(R.string.ui_season, new Object[]{season}, c);
            // ListFocus.itemModifier receives target and the item's index, which ties each button
            // to its position in the row.
            ProgressIndicator.actionButton(label, () -> {
                selectedSeason.setValue(season);
                return Unit.INSTANCE;
            }, ListFocus.itemModifier(ModifierCompanion.INSTANCE, target, (Integer) index), false, true, null, c, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
