/*
 * Draws the target's label as an action button's content, in the primary text colour at 15 sp with
 * medium weight.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of an action button (row scope, composer, changed): the target's label. */
public final class ButtonLabel implements Function3 {
    public final int kind;
    public final ActionTarget target;

    public ButtonLabel(int kind, ActionTarget target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The composer comes in untyped through the Function3 slot and is cast back before
        // drawing.
        TextKt.text(target.label, null, Palette.textPrimary, Dimens.sp(15), FontWeights.medium, null, 0L, null, 0L, 0, false, 1, 1, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
