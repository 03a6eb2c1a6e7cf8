/*
 * Fixed empty float range 0.0..0.0: any two instances are equal, hashCode is 0 + 31·0 = 0 because
 * the zero bits are 0, and toString returns that fixed text.
 */
package app.ui;

public final class ZeroRange {
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ZeroRange)) {
            return false;
        }
        ((ZeroRange) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + (Float.floatToIntBits(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }
}
