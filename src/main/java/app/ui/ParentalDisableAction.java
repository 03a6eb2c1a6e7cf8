package app.ui;

import android.content.Context;

import app.vivaplay.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Turn parental control off (kind 1): asks for the PIN, which SettingsActionHandler kind 0 checks. */
public final class ParentalDisableAction implements Function0 {
    public final Context context;
    public final int kind;

    public ParentalDisableAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SearchUtils.INSTANCE.showPinDialog(context, context.getString(R.string.set_pin_enter), new SettingsActionHandler(context, 0));
        return Unit.INSTANCE;
    }
}
