/* Stand-in for Compose material's elevation animation specs (ElevationDefaults): the incoming and outgoing tweens. */
package app.ui;

public final class ScaleSpecs {
    public static final Animations.Spec enter = Animations.tween(120, 0, MotionEasings.fastOutSlowIn);
    public static final Animations.Spec exit = Animations.tween(150, 0, new CubicBezierEasing(0.4f, 0.0f, 0.6f));
    public static final Animations.Spec exitAlternate = Animations.tween(120, 0, new CubicBezierEasing(0.4f, 0.0f, 0.6f));

    private ScaleSpecs() {
    }
}
