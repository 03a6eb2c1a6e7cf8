/*
 * Stand-in for Compose's animation calls the home screen makes (compose-animation-core
 * rememberInfiniteTransition / animateFloat, infiniteRepeatable, tween, animateFloatAsState,
 * animateDpAsState): nothing is drawn, so each value stands at its target at once.
 */
package app.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class Animations {
    private Animations() {
    }

    /** An infinite transition's running value; its state holds the current value. */
    public static final class TransitionValue {
        public final State state;

        TransitionValue(State state) {
            this.state = state;
        }
    }

    /** A tween's duration and easing, and the repeat that wraps it. */
    public static final class Spec {
        public final int durationMillis;
        public final Object inner;

        Spec(int durationMillis, Object inner) {
            this.durationMillis = durationMillis;
            this.inner = inner;
        }
    }

    /** rememberInfiniteTransition(label). */
    public static Object infiniteTransition(String label, Composer composer, int changed) {
        return label;
    }

    /** transition.animateFloat(initial, target, spec, label): the value starts at initial. */
    public static TransitionValue animateFloat(Object transition, float initial, float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return new TransitionValue(remembered(initial, composer));
    }

    public static Spec tween(int durationMillis, int defaults, Object easing) {
        return new Spec(durationMillis, easing);
    }

    public static Spec infiniteRepeatable(Spec animation, int defaults) {
        return new Spec(animation.durationMillis, animation);
    }

    /** animateFloatAsState(target). */
    public static State animateFloat(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.mutableStateOf(target, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** animateDpAsState(target). */
    public static State animateDp(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.mutableStateOf(new DpFormatter(target), SnapshotStateKt.structuralEqualityPolicy());
    }

    private static State remembered(float initial, Composer composer) {
        composer.startReplaceGroup(-1062847727);
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return (State) value;
    }
}
