package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The bottom bar's selected entry, as state so the bar redraws when it changes. */
public final class NavSelection {
    public static final MutableState<NavItem> selected = SnapshotStateKt.mutableStateOf(NavItem.HOME, SnapshotStateKt.structuralEqualityPolicy());

    private NavSelection() {
    }

    public static NavItem current() {
        return selected.getValue();
    }
}
