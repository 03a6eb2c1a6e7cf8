package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content of the network check screen's full-size box: runs NetworkCheckScreens.CheckBody with the
 * steps, the focus target, the back action, the problem count, the done flag and the run counter.
 */
public final class CheckBodyContent implements Function3 {
    public final SnapshotStateList steps;
    public final FocusRequester focusRequester;
    public final Function0 onBack;
    public final int problems;
    public final MutableState testDone;
    public final MutableIntState counter;

    public CheckBodyContent(SnapshotStateList steps, FocusRequester focusRequester, Function0 onBack, int problems,
            MutableState testDone, MutableIntState counter) {
        this.steps = steps;
        this.focusRequester = focusRequester;
        this.onBack = onBack;
        this.problems = problems;
        this.testDone = testDone;
        this.counter = counter;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        NetworkCheckScreens.CheckBody(steps, focusRequester, onBack, problems, testDone, counter, (Composer) composer);
        return Unit.INSTANCE;
    }
}
