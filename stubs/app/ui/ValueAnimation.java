/* Stand-in for Compose's Animatable of a float: the stand-in runs no frames, so animating sets the target at once and then runs the end block. */
package app.ui;

import kotlin.jvm.functions.Function0;

public class ValueAnimation {
    public float value;
    public float targetValue;

    /** animateTo(targetValue) with the defaults the mask names; onEnd runs once the value is set. */
    public static void animate(ValueAnimation state, float targetValue, Function0 onEnd, Object initialVelocity, int defaultsMask) {
        state.targetValue = targetValue;
        state.value = targetValue;
        if (onEnd != null) {
            onEnd.invoke();
        }
    }
}
