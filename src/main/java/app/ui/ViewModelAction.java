package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Home callbacks on the view model: 6 closes the message dialog, 7 closes the screen on top (settings). */
public final class ViewModelAction implements Function0 {
    public final HomeViewModel vm;
    public final int kind;

    public ViewModelAction(HomeViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 6) {
            vm.activeDialog.setValue(null);
        } else if (!vm.backStack.isEmpty()) {
            vm.backStack.remove(vm.backStack.size() - 1);
        }
        return Unit.INSTANCE;
    }
}
