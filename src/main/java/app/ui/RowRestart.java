package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Restart lambda of ProgramGuideUi's rows: kind 5 calls TodaySection with its event list, kind 6
 * WatchRowItem with its row, again with the arguments of the first call and the changed flags
 * marked as forced.
 */
public final class RowRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final HomeViewModel apiClient;
    public final Object row;

    public RowRestart(int changed, int kind, HomeViewModel apiClient, Object row) {
        this.changed = changed;
        this.kind = kind;
        this.apiClient = apiClient;
        this.row = row;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 5) {
            ProgramGuideUi.TodaySection(apiClient, (List) row, (Composer) composer, flags);
        } else {
            ProgramGuideUi.WatchRowItem(apiClient, (BecauseRow) row, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
