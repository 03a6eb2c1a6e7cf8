/*
 * Effect whose collect step takes frame argument 0, casts it to ComposeCallback and appends it to
 * the output's effect spec list; slot 0 is named "effect" and other slots use the base naming.
 */
package app.ui;

import java.util.ArrayList;

public final class EffectCollector extends EffectBase {
    /**
     * Shared instance; the constructor passes 0, 1, 1 unchanged to the base.
     */
    public static final EffectCollector EFFECT = new EffectCollector(0, 1, 1);

    @Override
    public final void collectEffect(EffectFrame effectFrame, EffectEnv effectEnv, EffectMeta effectMeta, EffectOutput effectOutput) {
        ComposeCallback effect = (ComposeCallback) effectFrame.argument(0);
        ((ArrayList) effectOutput.effectSpecs).add(effect);
    }

    @Override
    public final String getSlotName(int i) {
        return i == 0 ? "effect" : super.getSlotName(i);
    }

    public EffectCollector(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
