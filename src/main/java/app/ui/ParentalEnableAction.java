package app.ui;

import android.content.Context;

import app.vivaplay.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Parental control buttons. Built as (context, model): asks for a new 4-character PIN, then its
 * confirmation (ActionHandler2 kind 2), and turns parental control on. Built as (model, context):
 * locks now, so the PIN is asked again before adult content shows; while locked, asks that PIN.
 */
public final class ParentalEnableAction implements Function0 {
    public final Context context;
    public final HomeViewModel model;
    public final boolean lockNow;

    public ParentalEnableAction(Context context, HomeViewModel model) {
        this.context = context;
        this.model = model;
        this.lockNow = false;
    }

    public ParentalEnableAction(HomeViewModel model, Context context) {
        this.context = context;
        this.model = model;
        this.lockNow = true;
    }

    @Override
    public Object invoke() {
        if (lockNow && WatchHistory.setupCompleted.getValue()) {
            WatchHistory.setupCompleted.setValue(Boolean.FALSE);
        } else if (lockNow) {
            // Already locked: the right PIN (ContentLambda kind 0) shows the adult categories until the next lock.
            Function0 unlocked = () -> Unit.INSTANCE;
            SearchUtils.INSTANCE.showPinDialog(context, context.getString(R.string.set_pin_enter), new ContentLambda(unlocked, context, model, 0));
        } else {
            SearchUtils.INSTANCE.showPinDialog(context, context.getString(R.string.set_pin_new), new ActionHandler2(context, 2, model));
        }
        return Unit.INSTANCE;
    }
}
