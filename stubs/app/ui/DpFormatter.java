/* Stand-in for Compose's Dp value class (compose-ui unit) boxed as an object: a size in dp. */
package app.ui;

public final class DpFormatter {
    public final float value;

    public DpFormatter(float value) {
        this.value = value;
    }

    public int compareTo(DpFormatter other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DpFormatter && ((DpFormatter) o).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }

    /** Dp.equals on the unboxed values. */
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Dp.toString: "12.0.dp", or "Dp.Unspecified" for NaN. */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
