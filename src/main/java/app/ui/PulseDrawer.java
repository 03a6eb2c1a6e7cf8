package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** graphicsLayer block of the hero image: scales it by the zoom animation's value, or 1 without zoom. */
public final class PulseDrawer implements Function1 {
    public final int kind;
    public final Animations.TransitionValue zoom;

    public PulseDrawer(int kind, Animations.TransitionValue zoom) {
        this.kind = kind;
        this.zoom = zoom;
    }

    @Override
    public Object invoke(Object layer) {
        ((LayerScope) layer).setScale(zoom != null ? ((Number) zoom.state.getValue()).floatValue() : 1.0f);
        return Unit.INSTANCE;
    }
}
