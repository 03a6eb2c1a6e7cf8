/*
 * Defers one composable call: a constructor captures its arguments in shared untyped fields, and
 * invoke, given a composer and a changed-flags Integer, casts those fields back and calls
 * ItemComposables.F or SettingsScreens.ConfirmDialog, then returns Unit. The fields first, second,
 * data and state hold different types for each kind, so they can only be read correctly by
 * checking kind first.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two composables; kind picks which one invoke renders, and each constructor fixes
 * kind.
 */
public final class ComposableWrapper implements Function2 {
    // 0 renders the item composable, 1 the confirm dialog
    public final int kind;
    public final Object first;
    public final int flags;
    public final Object data;
    public final Object state;
    public final Object second;
    public final String name;

    /**
     * Dialog constructor: name and the two strings become ConfirmDialog's first three arguments,
     * and the two callbacks follow in the same order.
     */
    public ComposableWrapper(String name, String dataText, String stateText, Function0 firstCallback, Function0 secondCallback, int flags) {
        this.kind = 1;
        this.name = name;
        this.data = dataText;
        this.state = stateText;
        this.first = firstCallback;
        this.second = secondCallback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Bit 1 is ORed into flags before it is handed to RecomposeScopeImplKt.updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                w7 stateValue = (w7) this.state;
                Y1 firstValue = (Y1) this.first;
                zi secondValue = (zi) this.second;
                // Arguments are passed back in the order the item constructor took them, with the
                // recomputed changed flags last.
                ItemComposables.F((Modifier) this.data, stateValue, this.name, firstValue, secondValue, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 firstCallback = (Function0) this.first;
                Function0 secondCallback = (Function0) this.second;
                // The casts to String hold only for kind 1, where the dialog constructor stored
                // Strings in data and state.
                SettingsScreens.ConfirmDialog(this.name, (String) this.data, (String) this.state, firstCallback, secondCallback, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Item constructor: modifier goes into data and stateValue into state, which is where case 0
     * reads them back.
     */
    public ComposableWrapper(Modifier modifier, w7 stateValue, String name, Y1 firstValue, zi secondValue, int flags) {
        this.kind = 0;
        this.data = modifier;
        this.state = stateValue;
        this.name = name;
        this.first = firstValue;
        this.second = secondValue;
        this.flags = flags;
    }
}
