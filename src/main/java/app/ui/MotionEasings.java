/*
 * Holds shared easing curves: fastOutSlowIn uses control values 0.4, 0.0 and 0.2, and
 * defaultSpring is a LinearEasing built with 1.
 */
package app.ui;

public abstract class MotionEasings {
    public static final CubicBezierEasing fastOutSlowIn = new CubicBezierEasing(0.4f, 0.0f, 0.2f);
    public static final LinearEasing defaultSpring;

    static {
        new CubicBezierEasing(0.0f, 0.0f, 0.2f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f);
        defaultSpring = new LinearEasing(1);
    }
}
