/* Stand-in for Compose's AnimationVector1D (animation-core): one float. */
package app.ui;

public final class FloatVector1D {
    public final float value;

    public FloatVector1D(float value) {
        this.value = value;
    }
}
