package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Takes the text entered in a search dialog: kind 4 (live search) filters the live lists by it,
 * any other kind (general search) shows it on the Search tab.
 */
public final class HandlerCallback implements Function1 {
    public final HomeViewModel home;
    public final int kind;

    public HandlerCallback(HomeViewModel home, int kind) {
        this.home = home;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        home.searchText.setValue(StringsKt.trim((CharSequence) value).toString());
        if (kind != 4) {
            home.selectTab(HomeTab.Search);
        }
        return Unit.INSTANCE;
    }
}
