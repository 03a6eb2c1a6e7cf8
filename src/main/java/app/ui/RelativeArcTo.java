/*
 * Immutable path segment holding an elliptical arc: two radii, theta, the isMoreThanHalf and
 * isPositiveArc flags, and the arcStartDx/arcStartDy offset. It provides value equality, hashing
 * and a readable toString.
 */
package app.ui;

public final class RelativeArcTo extends PathSegment {
	public final float arcStartDx;
	public final float arcStartDy;
	public final float horizontalEllipseRadius;
	public final boolean isMoreThanHalf;
	public final boolean isPositiveArc;
	public final float theta;
	public final float verticalEllipseRadius;

	public RelativeArcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
		super(3);
		this.horizontalEllipseRadius = f;
		this.verticalEllipseRadius = f2;
		this.theta = f3;
		this.isMoreThanHalf = z;
		this.isPositiveArc = z2;
		this.arcStartDx = f4;
		this.arcStartDy = f5;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RelativeArcTo)) {
			return false;
		}
		RelativeArcTo relativeArcTo = (RelativeArcTo) obj;
		// Float.compare, unlike ==, treats NaN as equal to NaN and treats 0.0 as different from
		// −0.0.
		return Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) == 0 && Float.compare(this.theta, relativeArcTo.theta) == 0 && this.isMoreThanHalf == relativeArcTo.isMoreThanHalf && this.isPositiveArc == relativeArcTo.isPositiveArc && Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) == 0 && Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) == 0;
	}

	@Override
	public final int hashCode() {
		// Folds the fields in constructor order with multiplier 31. The booleans contribute 1231
		// for true and 1237 for false, the same values as Boolean.hashCode.
		return Float.floatToIntBits(this.arcStartDy) + TextUtils2.combineHash(this.arcStartDx, (((TextUtils2.combineHash(this.theta, TextUtils2.combineHash(this.verticalEllipseRadius, Float.floatToIntBits(this.horizontalEllipseRadius) * 31, 31), 31) + (this.isMoreThanHalf ? 1231 : 1237)) * 31) + (this.isPositiveArc ? 1231 : 1237)) * 31, 31);
	}

	@Override
	public final String toString() {
		// Prints every field as name=value in constructor order. The last value and the closing
		// ')' are handed to TextUtils2.appendAndClose.
		StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
		sb.append(this.horizontalEllipseRadius);
		sb.append(", verticalEllipseRadius=");
		sb.append(this.verticalEllipseRadius);
		sb.append(", theta=");
		sb.append(this.theta);
		sb.append(", isMoreThanHalf=");
		sb.append(this.isMoreThanHalf);
		sb.append(", isPositiveArc=");
		sb.append(this.isPositiveArc);
		sb.append(", arcStartDx=");
		sb.append(this.arcStartDx);
		sb.append(", arcStartDy=");
		return TextUtils2.appendAndClose(sb, this.arcStartDy, ')');
	}
}
