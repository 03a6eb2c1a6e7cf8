/* Stand-in for Compose's IntSize (compose-ui unit): width in the high 32 bits of the packed long, height in the low ones. */
package app.ui;

public final class ValueChange {
    public final long packedValue;

    public ValueChange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueChange && ((ValueChange) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return (int) (packedValue >> 32) + " x " + (int) packedValue;
    }
}
