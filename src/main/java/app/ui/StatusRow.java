package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.vivaplay.mobile.R;

/**
 * Lazy-list item contents built around three values, by kind. Kind 3: the playlists column's
 * "status" item (busy flag, status text, polling-paused flag); a blank status shows the paused
 * notice while polling is paused.
 */
public final class StatusRow implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public StatusRow(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 3: {
                String value = (String) ((MutableState) second).getValue();
                if (value == null || value.trim().isEmpty()) {
                    value = (Boolean) ((MutableState) third).getValue() ? AppStringKt.appString(R.string.mob_poll_paused_list) : "";
                }
                PlaylistUi.StatusMessage((Boolean) ((MutableState) first).getValue(), value, (Composer) composer, 0);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
