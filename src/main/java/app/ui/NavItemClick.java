package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A bottom bar entry's click (kind 2): selects the entry. */
public final class NavItemClick implements Function0 {
    public final int kind;
    public final NavItem item;

    public NavItemClick(int kind, NavItem item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke() {
        NavSelection.selected.setValue(item);
        return Unit.INSTANCE;
    }
}
