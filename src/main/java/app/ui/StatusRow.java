package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.vivaplay.mobile.R;

/**
 * Lazy-list item contents built around three values, by kind. Kind 2: the sports guide's sport chips
 * (the guide's sports, the chosen one, the saved choice). Kind 3: the playlists column's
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
            case 2: {
                // The sports guide's chips: all sports, then each sport of the guide (first); a chip stores its sport's name in third.
                ArrayList<SportType> sports = new ArrayList<>();
                sports.add(null);
                sports.addAll((List<SportType>) first);
                for (SportType sport : sports) {
                    ComposeUpdater2.SportFilterChip(ComposeUpdater2.sportLabel(sport, (Composer) composer), sport == second,
                            new SportTypeSelector(sport, 15, (MutableState) third), (Composer) composer, 0);
                }
                break;
            }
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
