/*
 * Single-argument callback with three modes chosen by kind. Kind 0 checks an entered PIN and turns
 * parental control off on a match, kind 1 puts a string through ClipModifier for the context, and
 * any other kind opens the live section for a Category. Each mode casts the argument to its own
 * type, so a kind that does not match its argument fails the cast. Every mode returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import app.vivaplay.mobile.R;

public final class SettingsActionHandler implements Function1 {

    public final Context context;

    public final int kind;

    public SettingsActionHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "p");
                Context context = this.context;
                WatchHistory watchHistory = WatchHistory.INSTANCE;
                // An empty stored code never matches, so with no code set every entry is reported
                // as wrong.
                if (WatchHistory.pendingCode.length() > 0 && str.equals(WatchHistory.pendingCode)) {
                    WatchHistory.parentalOn.setValue(Boolean.FALSE);
                    // parentalOn is already false at this point; if prefs was never initialized,
                    // an exception is thrown before anything is saved.
                    SharedPreferences sharedPreferences = WatchHistory.prefs;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    // apply() writes the change asynchronously, so parental_on is saved as false
                    // without blocking the caller.
                    sharedPreferences.edit().putBoolean("parental_on", false).apply();
                    String message = context.getString(R.string.set_parental_disabled);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    SearchUtils.showToast(context, message);
                } else {
                    String message = context.getString(R.string.set_pin_wrong);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    SearchUtils.showToast(context, message);
                }
                break;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "m");
                ClipModifier.put(ClickModifier.from(this.context), str2);
                break;
            default:
                Category category = (Category) obj;
                Intrinsics.checkNotNullParameter(category, "cat");
                CategoryNavigator.open(this.context, "live", category);
                break;
        }
        return Unit.INSTANCE;
    }
}
