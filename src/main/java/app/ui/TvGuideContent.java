package app.ui;

import android.content.Context;

import app.vivaplay.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The sports guide's live TV item: the guide's channels, each with what it airs now, in a section that plays the chosen one. */
public final class TvGuideContent implements Function3 {
    public final SportsGuideData guide;
    public final long now;
    public final Context context;

    public TvGuideContent(SportsGuideData guide, long now, Context context) {
        this.guide = guide;
        this.now = now;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeUpdater2.SportsSection(StringLoader.getString(R.string.ui_sports_live_tv, (Composer) composer),
                new SportsListAction(guide, now, context, 3), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
