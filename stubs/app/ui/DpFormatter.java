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
}
