/* Stand-in for the Animations of Compose's VectorizedSpringSpec with a visibility threshold (animation-core; not served here): one spring a component, each with that component's threshold. */
package app.ui;

public final class PerComponentSprings implements SpecList {
    private final FloatSpring[] springs;

    public PerComponentSprings(float dampingRatio, float stiffness, VectorValue threshold) {
        springs = new FloatSpring[threshold.getSize()];
        for (int i = 0; i < springs.length; i++) {
            springs[i] = new FloatSpring(dampingRatio, stiffness, threshold.get(i));
        }
    }

    @Override
    public FloatSpec get(int index) {
        return springs[index];
    }
}
