/*
 * Has no fields: every TimingConfig equals every other, and hashCode and toString return fixed
 * timing values in milliseconds, so all instances act as one constant value.
 */
package app.ui;

public final class TimingConfig {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimingConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((int) 5000L * 31 + (int) 120000L) * 31 + (int) 30000L) * 31 + (int) 1800000L) * 31 + (int) 60000L;
    }

    @Override
    public final String toString() {
        return "Timing(fastMs=5000, fastForMs=120000, slowMs=30000, stopAfterMs=1800000, maxErrorMs=60000)";
    }
}
