/*
 * A single Function0 class for four home-screen actions. The kind decides how first and second are
 * cast, so each construction must pair a kind with values of the matching types.
 */
package app.ui;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Home callbacks over two captured values: 11 leaves the rail for the page, 12 selects a rail tab,
 * 13 confirms the exit dialog (closes the app's task), 14 dismisses it.
 */
public final class PairAction implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public PairAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 11: {
                // Case 11 adds one to the tab-change counter only when invokeSafely returns false,
                // so 3 becomes 4. A true result leaves the counter as it is.
                MutableIntState tabChanges = (MutableIntState) second;
                if (!((SafeRunner) first).invokeSafely()) {
                    tabChanges.setIntValue(tabChanges.getIntValue() + 1);
                }
                break;
            }
            case 12:
                ((Function1) first).invoke(second);
                break;
            case 13:
                ((MutableState) second).setValue(Boolean.FALSE);
                ClickModifier.from((Context) first).finishAffinity();
                break;
            // Any kind other than 11 to 13 lands here. It hides the dialog through first and
            // resets the counter in second to 0.
            default:
                ((MutableState) first).setValue(Boolean.FALSE);
                ((MutableIntState) second).setIntValue(0);
                break;
        }
        return Unit.INSTANCE;
    }
}
