/* Stand-in for Compose's Offset value class: x and y as float bits packed in one long (x high). */
package app.ui;

public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public float getX() {
        return CornerRadii.getX(packed);
    }

    public float getY() {
        return CornerRadii.getY(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedOffset && ((PackedOffset) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
