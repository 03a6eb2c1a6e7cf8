/* Stand-in for Compose's animateValueAsState (animation-core): no frames are run, so the state is the target value. */
package app.ui;

public final class AnimationStates {
    private AnimationStates() {
    }

    public static ValueState animateValueAsState(Object targetValue, ValueConverter converter, AnimSpec spec, Object visibilityThreshold, String label, Composer composer, int changed, int defaults) {
        return new ValueState(targetValue);
    }
}
