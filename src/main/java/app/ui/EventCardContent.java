package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of an event card in the live-today row: the LIVE badge (or the start time), the
 * channel's icon or letter, the event title, the channel with its times and, while the event is
 * on, its progress at now.
 */
public final class EventCardContent implements Function3 {
    public final boolean live;
    public final LiveEvent event;
    public final long now;

    public EventCardContent(boolean live, LiveEvent event, long now) {
        this.live = live;
        this.event = event;
        this.now = now;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;
        final ModifierCompanion companion = ModifierCompanion.INSTANCE;
        ProgramGuideUi.LiveBadge(live, event.start, androidx.compose.foundation.layout.a.j(companion, 8), 0L, composer, 0, 8);
        ProgramGuideUi.EventLabel(event, androidx.compose.foundation.layout.d.j(companion, 64), 0L, composer, 0, 4);
        TextKt.text(event.title, androidx.compose.foundation.layout.a.k(companion, 10, 0), Palette.textPrimary, Dimens.sp(15), FontWeights.bold,
                null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 0);
        TextKt.text(ProgramGuideUi.eventSummary(event), androidx.compose.foundation.layout.a.k(companion, 10, 0), Palette.muted, Dimens.sp(12), null,
                null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        composer.startReplaceGroup(-1916019201);
        if (live) {
            ProgramGuideUi.ProgressBar(event, now, companion, 0.0F, 0L, composer, 0, 8);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
