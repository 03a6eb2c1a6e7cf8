package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Settings buttons: kind 0 shows every hidden category again, kind 2 forgets the remembered audio and subtitle languages. */
public final class SettingsResetAction implements Function0 {
    public final Context context;
    public final int kind;

    public SettingsResetAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            WatchHistory.pendingEntries.clear();
            // Hidden categories are saved under the user's key (see MultiTask kind 2).
            if (WatchHistory.lastUser.length() > 0) {
                WatchHistory.prefs.edit().remove(WatchHistory.lastUser).apply();
            }
        } else {
            WatchHistory.setAudioAndText(null, null);
        }
        return Unit.INSTANCE;
    }
}
