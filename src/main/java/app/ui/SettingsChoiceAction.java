package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings chips' clicks, by kind: 1-2 variant quality, 3-4 live format, 5-7 video buffer,
 * 8 auto-next, 9 still-watching off, 10-13 DNS mode, 14-18 the home and display toggles. Each
 * choice is saved in prefs under the key the app reads at start.
 */
public final class SettingsChoiceAction implements Function0 {
    public final int kind;

    public SettingsChoiceAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        WatchHistory history = WatchHistory.INSTANCE;
        switch (kind) {
            case 1: history.setVariantQuality("best"); break;
            case 2: history.setVariantQuality("light"); break;
            case 3: WatchHistory.setLiveFormat(true, "ts"); break;
            case 4: WatchHistory.setLiveFormat(true, "m3u8"); break;
            case 5: history.setVideoBuffer("auto"); break;
            case 6: history.setVideoBuffer("small"); break;
            case 7: history.setVideoBuffer("large"); break;
            case 8: toggle(WatchHistory.autoNextEpisode, "auto_next_episode"); break;
            case 9: new HoursAction(0, 0).invoke(); break;
            case 10: history.setDnsMode("auto"); break;
            case 11: history.setDnsMode("cloudflare"); break;
            case 12: history.setDnsMode("google"); break;
            case 13: history.setDnsMode("system"); break;
            case 14: toggle(WatchHistory.showLiveToday, "show_live_today"); break;
            case 15: toggle(WatchHistory.showBecause, "show_because"); break;
            case 16: toggle(WatchHistory.visualEffects, "visual_effects"); break;
            case 17: toggle(WatchHistory.showRecentLive, "show_recent_live"); break;
            // The lists were grouped (or not) as they were read: they are dropped, as "Refresh lists" does.
            default: toggle(WatchHistory.manualFlag, "group_variants"); DataCache.INSTANCE.clearAll(); break;
        }
        return Unit.INSTANCE;
    }

    private static void toggle(MutableState<Boolean> state, String key) {
        boolean on = !state.getValue();
        state.setValue(on);
        WatchHistory.prefs.edit().putBoolean(key, on).apply();
    }
}
