/*
 * Immutable line-to path segment holding x and y, with value equality, hashing and a readable
 * toString.
 */
package app.ui;

public final class LineToSegment extends PathSegment {
    public final float xCoord;
    public final float yCoord;

    public LineToSegment(float x, float y) {
        // The 3 is passed unchanged to the PathSegment superclass.
        super(3);
        this.xCoord = x;
        this.yCoord = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineToSegment)) {
            return false;
        }
        LineToSegment lineToSegment = (LineToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.xCoord, lineToSegment.xCoord) == 0 && Float.compare(this.yCoord, lineToSegment.yCoord) == 0;
    }

    @Override
    public final int hashCode() {
        // Built from the same bit patterns that equals compares, so equal segments always hash
        // alike: 31 times x's bits, plus y's bits.
        return Float.floatToIntBits(this.yCoord) + (Float.floatToIntBits(this.xCoord) * 31);
    }

    @Override
    public final String toString() {
        return TextUtils2.buildString(new StringBuilder("LineTo(x=").append(this.xCoord).append(", y="), this.yCoord, ')');
    }
}
