/* Stand-in for Compose's FlingCalculator (compose-foundation; not served here): the friction and density a fling's decay is worked out from. */
package app.ui;

public final class FlingDecay {
    public final float friction;
    public final ScreenDensity density;

    public FlingDecay(float friction, ScreenDensity density) {
        this.friction = friction;
        this.density = density;
    }
}
