/*
 * Forwards a pull and its displacement straight to EdgeEffect.onPull.
 */
package app.ui;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static void pull(EdgeEffect effect, float deltaDistance, float displacement) {
        effect.onPull(deltaDistance, displacement);
    }
}
