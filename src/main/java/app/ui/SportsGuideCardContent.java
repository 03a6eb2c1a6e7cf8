package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a channel card in the sports screen's live TV section: the channel's icon or letter,
 * its name and, when a programme airs, the programme title and its progress at now.
 */
public final class SportsGuideCardContent implements Function3 {
    public final SportsChannelEntry entry;
    public final long now;

    public SportsGuideCardContent(SportsChannelEntry entry, long now) {
        this.entry = entry;
        this.now = now;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;
        final ModifierCompanion companion = ModifierCompanion.INSTANCE;
        final LiveStream channel = entry.channel;
        final EpgItem current = entry.current;
        ComposeUpdater2.EventItem(entry, androidx.compose.foundation.layout.d.m(companion, 64), 0L, composer, 0, 4);
        TextKt.text(channel.streamName, null, Palette.textPrimary, Dimens.sp(13), FontWeights.semiBold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        composer.startReplaceGroup(-1046350829);
        if (current != null) {
            TextKt.text(current.title, null, Palette.muted, Dimens.sp(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
            ProgramGuideUi.ProgressBar(new LiveEvent(current.title, channel, current.startSec, current.endSec), now, companion, 0.0f, 0L, composer, 0, 8);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
