/*
 * Stand-in for Compose's FloatAnimationSpec (animation-core; not served here): one float animated
 * from initial to target with a start velocity; times in nanoseconds.
 */
package app.ui;

public interface FloatSpec {
    float getValueFromNanos(long playTimeNanos, float initial, float target, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initial, float target, float initialVelocity);

    long getDurationNanos(float initial, float target, float initialVelocity);

    float getEndVelocity(float initial, float target, float initialVelocity);
}
