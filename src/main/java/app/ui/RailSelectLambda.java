/*
 * Reacts to a press on a rail tab, either switching the home screen's selected tab or bumping the
 * tab-change count.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A rail tab pressed (kind 8): another tab is selected; the current one sends focus into its page. */
public final class RailSelectLambda implements Function1 {
    public final HomeViewModel vm;
    public final SafeRunner runner;
    public final MutableIntState tabChanges;
    public final int kind;

    public RailSelectLambda(HomeViewModel vm, SafeRunner runner, MutableIntState tabChanges, int kind) {
        this.vm = vm;
        this.runner = runner;
        this.tabChanges = tabChanges;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tab) {
        // Tabs are compared by reference, so only the same HomeTab object counts as the current
        // tab.
        if (vm.getSelectedTab() != tab) {
            vm.selectTab((HomeTab) tab);
        } else if (!runner.invokeSafely()) {
            tabChanges.setIntValue(tabChanges.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
