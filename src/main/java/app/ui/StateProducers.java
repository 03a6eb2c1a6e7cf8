package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable helpers of the app's screens for data loaded by suspending loaders. */
public final class StateProducers {
    private StateProducers() {
    }

    /**
     * Runs [loader] (a suspending () -> value) while the keys stay the same: the value is
     * LoadingState, then a ListResult with the loaded value or a LoadError. The retry action runs
     * the loader again.
     */
    public static ValueWithRetry produceKeyedState(Object[] keys, Function1 loader, Composer composer) {
        composer.startReplaceGroup(-1604372958);
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY) {
            state = SnapshotStateKt.mutableStateOf(LoadingState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        Object retries = composer.rememberedValue();
        if (retries == ComposerEmpty.EMPTY) {
            retries = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(retries);
        }
        MutableState value = (MutableState) state;
        MutableIntState retry = (MutableIntState) retries;
        Object[] effectKeys = Arrays.copyOf(keys, keys.length + 1);
        effectKeys[keys.length] = retry.getIntValue();
        Function2 load = new StateLoadCoroutine(loader);
        ComposeEffects.launchedEffectKeys(effectKeys, (scope, continuation) -> load.invoke(value, continuation), composer);
        composer.end(false);
        Function0 again = () -> {
            retry.setIntValue(retry.getIntValue() + 1);
            return Unit.INSTANCE;
        };
        return new ValueWithRetry((ResultState) value.getValue(), again);
    }

    /** rememberUpdatedState(value): one state that always holds the latest value. */
    public static State rememberUpdatedState(Object newValue, Composer composer) {
        composer.startReplaceGroup(-1058319986);
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY) {
            state = SnapshotStateKt.mutableStateOf(newValue, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        ((MutableState) state).setValue(newValue);
        composer.end(false);
        return (State) state;
    }

    /**
     * Gives the element the focus when the screen comes back to it: when the view model's saved
     * focus key is [key], focus is requested once and the key is cleared.
     */
    public static Modifier restoreFocus(Modifier modifier, HomeViewModel vm, String key, Composer composer, int changed) {
        composer.startReplaceGroup(-340981533);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new FocusRequester();
            composer.updateRememberedValue(remembered);
        }
        FocusRequester requester = (FocusRequester) remembered;
        ComposeEffects.launchedEffect(key, composer, (scope, continuation) -> {
            if (key.equals(vm.selectedKey)) {
                vm.selectedKey = null;
                requester.requestFocus();
            }
            return Unit.INSTANCE;
        });
        composer.end(false);
        return androidx.compose.ui.focus.a.b(modifier, requester);
    }
}
