package app.ui;

import java.text.SimpleDateFormat;

import app.ui.ew;
import app.ui.ih;
import app.ui.qk0;

/**
 * Composable wrapper that renders an EPG item's date row from the captured settings.
 */
public final class DateRowRenderer implements ew {
    public final boolean compact;
    public final EpgItem state;
    public final boolean showDate;
    public final SimpleDateFormat dateFormat;
    public final ComposeCallback modifier;
    public final boolean showTime;

    public DateRowRenderer(EpgItem state, SimpleDateFormat dateFormat, boolean showTime, boolean showDate, boolean compact, ComposeCallback modifier, int i) {
        this.state = state;
        this.dateFormat = dateFormat;
        this.showTime = showTime;
        this.showDate = showDate;
        this.compact = compact;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ih composer = (ih) obj;
        ((Integer) obj2).getClass();
        // Passes 1 as the changed flags, so the rendering call does not skip.
        int flags = RecomposeUtils.u(1);
        EpgItem epgItem = this.state;
        boolean compact = this.compact;
        ComposeCallback modifier = this.modifier;
        // The constructor's last int is not stored, and the second argument is only unboxed.
        StringLoader.t(epgItem, this.dateFormat, this.showTime, this.showDate, compact, modifier, composer, flags);
        return qk0.a;
    }
}
