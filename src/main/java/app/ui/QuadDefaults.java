/*
 * Holds shared static defaults, built once at class load: a dispatcher wrapper and two FloatQuad
 * values.
 */
package app.ui;

public abstract class QuadDefaults {
    public static final DispatcherWrapper dispatcher;
    public static final FloatQuad largePadding;
    public static final FloatQuad smallPadding;

    static {
        dispatcher = new DispatcherWrapper(Defaults4.DEFAULT);
        largePadding = new FloatQuad(0.16f, 0.24f, 0.08f, 0.24f);
        // Each value here is half the matching one in largePadding.
        smallPadding = new FloatQuad(0.08f, 0.12f, 0.04f, 0.12f);
    }
}
