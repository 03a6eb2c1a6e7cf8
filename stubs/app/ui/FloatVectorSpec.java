/*
 * Stand-in for Compose's VectorizedFloatAnimationSpec (animation-core; not served here): animates
 * each component with the float spec its SpecList gives for that index; the duration is the
 * longest component's.
 */
package app.ui;

/**
 * Each method here builds and returns a new VectorValue, whereas Compose's
 * VectorizedFloatAnimationSpec keeps one value, velocity and end-velocity vector and overwrites it
 * on each call.
 */
public final class FloatVectorSpec implements FiniteVectorSpec {
    private final SpecList anims;

    public FloatVectorSpec(SpecList anims) {
        this.anims = anims;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public VectorValue add(VectorValue initial, VectorValue target, VectorValue velocity) {
        VectorValue out = new VectorValue(initial.getSize());
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, anims.get(i).getEndVelocity(initial.get(i), target.get(i), velocity.get(i)));
        }
        return out;
    }

    @Override
    public long measure(VectorValue initial, VectorValue target, VectorValue velocity) {
        long max = 0;
        for (int i = 0; i < initial.getSize(); i++) {
            max = Math.max(max, anims.get(i).getDurationNanos(initial.get(i), target.get(i), velocity.get(i)));
        }
        return max;
    }

    @Override
    public VectorValue subtract(long playTime, VectorValue initial, VectorValue target, VectorValue velocity) {
        VectorValue out = new VectorValue(initial.getSize());
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, anims.get(i).getVelocityFromNanos(playTime, initial.get(i), target.get(i), velocity.get(i)));
        }
        return out;
    }

    @Override
    public VectorValue evaluate(long playTime, VectorValue initial, VectorValue target, VectorValue velocity) {
        VectorValue out = new VectorValue(initial.getSize());
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, anims.get(i).getValueFromNanos(playTime, initial.get(i), target.get(i), velocity.get(i)));
        }
        return out;
    }
}
