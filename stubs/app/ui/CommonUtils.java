/* Stand-in: the code's second name for Compose's tween(durationMillis, delay, easing), handed on to Animations.tween. */
package app.ui;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static Animations.Spec tween(int durationMillis, int defaults, Object easing) {
        return Animations.tween(durationMillis, defaults, easing);
    }
}
