/*
 * Immutable path command that holds the three relative offset pairs of a cubic curve segment and
 * passes 2 to its superclass. It provides value equality, hashing and a readable toString over all
 * six floats.
 */
package app.ui;

public final class RelativeCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo other = (RelativeCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so equality is
        // bit-based, in line with the floatToIntBits values used in hashCode.
        return Float.compare(this.dx1, other.dx1) == 0 && Float.compare(this.dy1, other.dy1) == 0 && Float.compare(this.dx2, other.dx2) == 0 && Float.compare(this.dy2, other.dy2) == 0 && Float.compare(this.dx3, other.dx3) == 0 && Float.compare(this.dy3, other.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. It starts from dx1's bits times 31, passes the
        // running hash and 31 to each combineHash step, and adds dy3's bits last.
        return Float.floatToIntBits(this.dy3) + TextUtils2.combineHash(this.dx3, TextUtils2.combineHash(this.dy2, TextUtils2.combineHash(this.dx2, TextUtils2.combineHash(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        // appendAndClose adds the final value and the closing parenthesis, giving text shaped like
        // RelativeCurveTo(dx1=1.0, ..., dy3=6.0).
        return TextUtils2.appendAndClose(sb, this.dy3, ')');
    }
}
