package app.ui;

/**
 * One channel of the sports screen's live TV section: the stream and the programme on air at the
 * guide's time, or null when nothing airs.
 */
public final class SportsChannelEntry {
    public final LiveStream channel;
    public final EpgItem current;

    public SportsChannelEntry(LiveStream channel, EpgItem current) {
        this.channel = channel;
        this.current = current;
    }
}
