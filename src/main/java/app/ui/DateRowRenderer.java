/*
 * Compose lambda that renders a guide row by passing its stored item, date format, display flags
 * and modifier to StringLoader.t together with the given Composer.
 */
package app.ui;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DateRowRenderer implements Function2 {
    public final boolean compact;
    public final EpgItem state;
    public final boolean showDate;
    public final SimpleDateFormat dateFormat;
    public final Function0 modifier;
    public final boolean showTime;

    public DateRowRenderer(EpgItem state, SimpleDateFormat dateFormat, boolean showTime, boolean showDate, boolean compact, Function0 modifier, int i) {
        this.state = state;
        this.dateFormat = dateFormat;
        this.showTime = showTime;
        this.showDate = showDate;
        this.compact = compact;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        EpgItem epgItem = this.state;
        boolean compact = this.compact;
        Function0 modifier = this.modifier;
        StringLoader.t(epgItem, this.dateFormat, this.showTime, this.showDate, compact, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
