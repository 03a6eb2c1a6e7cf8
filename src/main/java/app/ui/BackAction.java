package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back on the home screen: closes the screen on top; without one, another tab goes back to Home;
 * on Home the exit dialog opens. A change of the counter sends focus back to the page.
 */
public final class BackAction implements Function0 {
    public final Route route;
    public final HomeViewModel vm;
    public final MutableIntState backPresses;
    public final MutableState showExit;

    public BackAction(Route route, HomeViewModel vm, MutableIntState backPresses, MutableState showExit) {
        this.route = route;
        this.vm = vm;
        this.backPresses = backPresses;
        this.showExit = showExit;
    }

    @Override
    public final Object invoke() {
        if (route != null) {
            vm.backStack.remove(vm.backStack.size() - 1);
        } else if (vm.getSelectedTab() != HomeTab.Home) {
            vm.selectTab(HomeTab.Home);
        } else {
            showExit.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        backPresses.setIntValue(backPresses.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
