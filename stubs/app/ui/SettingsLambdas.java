/* Stand-in: the code's second names for the settings chip rows (ComposeBlock's kinds) and the updates card's button. */
package app.ui;

public final class SettingsLambdas {
    public static final ComposeBlock LIVE_FORMAT_CHIPS = ComposeBlock.MPEGTS_OPTIONS;
    public static final ComposeBlock BUFFER_CHIPS = ComposeBlock.BUFFER_OPTIONS;
    public static final ComposeBlock SERIES_CHIPS = ComposeBlock.AUTO_NEXT;
    public static final ComposeBlock STILL_WATCHING_CHIPS = ComposeBlock.HOURS_OPTIONS;
    public static final ComposeBlock DNS_CHIPS = ComposeBlock.DNS_OPTIONS;
    public static final ComposeBlock GUIDE_OFFSET_CHIPS = ComposeBlock.LIVE_TODAY_OPTIONS;
    public static final SettingsComposables UPDATE_CONTENT = SettingsComposables.UPDATE_BUTTON;

    private SettingsLambdas() {
    }
}
