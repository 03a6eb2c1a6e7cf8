/*
 * Stand-in for Compose's VectorizedAnimationSpec (animation-core; not served here): an animation
 * of every component of a VectorValue. isReady is the spec's isInfinite; add gives the end
 * velocity, measure the duration in nanoseconds, subtract the velocity and evaluate the value at a
 * play time in nanoseconds.
 */
package app.ui;

public interface VectorSpec {
    boolean isReady();

    VectorValue add(VectorValue initial, VectorValue target, VectorValue velocity);

    long measure(VectorValue initial, VectorValue target, VectorValue velocity);

    VectorValue subtract(long playTime, VectorValue initial, VectorValue target, VectorValue velocity);

    VectorValue evaluate(long playTime, VectorValue initial, VectorValue target, VectorValue velocity);
}
