package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** graphicsLayer block that scales the layer evenly (the splash logo's pulse). */
public final class ScaleLayer implements Function1 {
    public final float scale;

    public ScaleLayer(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object layer) {
        ((LayerScope) layer).setScale(scale);
        return Unit.INSTANCE;
    }
}
