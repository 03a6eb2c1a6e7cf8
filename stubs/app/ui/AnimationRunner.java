/* Stand-in for Compose's AnimationScope (animation-core): the running animation's current value and velocity vector. */
package app.ui;

import androidx.compose.runtime.State;

public final class AnimationRunner {
    public final State currentValue;
    public final Object velocity;

    public AnimationRunner(State currentValue, Object velocity) {
        this.currentValue = currentValue;
        this.velocity = velocity;
    }
}
