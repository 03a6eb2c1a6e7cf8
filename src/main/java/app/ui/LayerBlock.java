package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * graphicsLayer block of the hero backdrop image. The Compose stand-in's layer has no properties
 * to set (nothing is drawn), so the block only completes.
 */
public final class LayerBlock implements Function1 {
    public final int kind;

    public LayerBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
