/*
 * Stand-in for Compose's FloatSpringSpec (animation-core; not served here): a damped spring pulling
 * the value to its target, solved in closed form (under-, critically or over-damped). It is done
 * when both the distance to the target and the velocity are within the visibility threshold.
 */
package app.ui;

public final class FloatSpring implements FloatSpec {
    private static final long MAX_DURATION_NANOS = 60_000_000_000L;
    private static final long STEP_NANOS = 1_000_000L;

    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FloatSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** Displacement from the target and velocity after seconds, from displacement x0 and velocity v0. */
    private double[] motion(double seconds, double x0, double v0) {
        double w0 = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x;
        double v;
        if (z > 1) {
            double root = w0 * Math.sqrt(z * z - 1);
            double r1 = -z * w0 + root;
            double r2 = -z * w0 - root;
            double c2 = (v0 - r1 * x0) / (r2 - r1);
            double c1 = x0 - c2;
            double e1 = Math.exp(r1 * seconds);
            double e2 = Math.exp(r2 * seconds);
            x = c1 * e1 + c2 * e2;
            v = c1 * r1 * e1 + c2 * r2 * e2;
        } else if (z == 1) {
            double c2 = v0 + w0 * x0;
            double decay = Math.exp(-w0 * seconds);
            x = (x0 + c2 * seconds) * decay;
            v = (c2 - w0 * (x0 + c2 * seconds)) * decay;
        } else {
            double wd = w0 * Math.sqrt(1 - z * z);
            double sinCoeff = (z * w0 * x0 + v0) / wd;
            double decay = Math.exp(-z * w0 * seconds);
            double cos = Math.cos(wd * seconds);
            double sin = Math.sin(wd * seconds);
            x = decay * (x0 * cos + sinCoeff * sin);
            v = -z * w0 * x + decay * (-wd * x0 * sin + wd * sinCoeff * cos);
        }
        return new double[] {x, v};
    }

    @Override
    public float getValueFromNanos(long playTimeNanos, float initial, float target, float initialVelocity) {
        return (float) (target + motion(playTimeNanos / 1e9, initial - target, initialVelocity)[0]);
    }

    @Override
    public float getVelocityFromNanos(long playTimeNanos, float initial, float target, float initialVelocity) {
        return (float) motion(playTimeNanos / 1e9, initial - target, initialVelocity)[1];
    }

    /** The first millisecond at which the spring is at rest, at most a minute. */
    @Override
    public long getDurationNanos(float initial, float target, float initialVelocity) {
        for (long t = 0; t < MAX_DURATION_NANOS; t += STEP_NANOS) {
            double[] m = motion(t / 1e9, initial - target, initialVelocity);
            if (Math.abs(m[0]) < visibilityThreshold && Math.abs(m[1]) < visibilityThreshold) {
                return t;
            }
        }
        return MAX_DURATION_NANOS;
    }

    /** A spring ends at rest. */
    @Override
    public float getEndVelocity(float initial, float target, float initialVelocity) {
        return 0f;
    }
}
