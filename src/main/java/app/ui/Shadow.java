/*
 * An immutable shadow value with value equality. Colour and offset are packed longs, and the blur
 * radius is a float. None has zero blur and zero offset.
 */
package app.ui;

public final class Shadow {
    public static final Shadow None = new Shadow(0.0F, TextColor.color(4278190080L), 0L);
    public final long color;
    public final long offset;
    public final float blurRadius;

    /**
     * The argument order is blur, colour, offset, while equals, hashCode and toString go colour,
     * offset, blur.
     */
    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Shadow) {
                Shadow other = (Shadow) o;
                long otherColor = other.color;
                // Colour and offset are compared through their own helpers, and the blur radius
                // with float ==.
                if (TextColor.equal(this.color, otherColor) && Offsets.equal(offset, other.offset) && blurRadius == other.blurRadius) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(color) * 31;
        int i1 = (Offsets.hash(offset) + i) * 31;
        return Float.floatToIntBits(blurRadius) + i1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Shadow(color=");
        ComposeHelpers.appendColor(color, builder, ", offset=");
        return TextUtils2.appendAndClose(builder.append((Object) Offsets.format(offset)).append(", blurRadius="), blurRadius, ')');
    }
}
