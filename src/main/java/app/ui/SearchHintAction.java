/*
 * Zero-argument action that opens a search dialog from the stored context, initial string and view
 * model. Variant 0 uses the live search hint and HandlerCallback variant 4; any other variant uses
 * the general search hint and HandlerCallback variant 9. Field names do not match their contents:
 * exception holds the context, reason the string and field the view model.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.vivaplay.mobile.R;

public final class SearchHintAction implements Function0 {
    public final int $r8$classId;
    public final Context exception;
    public final HomeViewModel field;
    public final String reason;

    /**
     * The string argument is stored in reason and the view model in field, in a different order
     * from the parameters.
     */
    public SearchHintAction(Context context, String str, HomeViewModel homeViewModel, int i) {
        this.$r8$classId = i;
        this.exception = context;
        this.reason = str;
        this.field = homeViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.reason;
        Context context = this.exception;
        HomeViewModel home = this.field;
        switch (this.$r8$classId) {
            case 0:
                String string = context.getString(R.string.ui_live_search_hint);
                // Only variant 0 checks the loaded hint for null; it throws before any dialog
                // opens.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                SearchUtils.showSearchDialog(context, str, string, new HandlerCallback(home, 4));
                return unit;
            default:
                // The callback is built before the hint is loaded; both are passed straight to the
                // dialog.
                HandlerCallback handlerCallback = new HandlerCallback(home, 9);
                Regex diacriticsRegex = SearchUtils.diacriticsRegex;
                SearchUtils.showSearchDialog(context, str, context.getString(R.string.ui_search_hint), handlerCallback);
                return unit;
        }
    }
}
