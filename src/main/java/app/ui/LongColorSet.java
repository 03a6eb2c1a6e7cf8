/*
 * Holds seven packed long colors with value equality: equals compares each pair through
 * TextColor.equalsColor, and hashCode mixes the same seven values.
 */
package app.ui;

public final class LongColorSet {
	public final long primary;
	public final long onPrimary;
	public final long secondary;
	public final long onSecondary;
	public final long tertiary;
	public final long surface;
	public final long onSurface;

	public LongColorSet(long primary, long onPrimary, long secondary, long onSecondary, long tertiary, long surface, long onSurface) {
		this.primary = primary;
		this.onPrimary = onPrimary;
		this.secondary = secondary;
		this.onSecondary = onSecondary;
		this.tertiary = tertiary;
		this.surface = surface;
		this.onSurface = onSurface;
	}

	@Override
	public final boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj != null && obj instanceof LongColorSet) {
			LongColorSet other = (LongColorSet) obj;

			// Fields are compared in the order primary, onSecondary, onPrimary, tertiary,
			// secondary, surface, onSurface, the same order hashCode folds them in, and the first
			// mismatch returns false.
			if (!TextColor.equalsColor(this.primary, other.primary)) {
				return false;
			}
			if (!TextColor.equalsColor(this.onSecondary, other.onSecondary)) {
				return false;
			}
			if (!TextColor.equalsColor(this.onPrimary, other.onPrimary)) {
				return false;
			}
			if (!TextColor.equalsColor(this.tertiary, other.tertiary)) {
				return false;
			}
			if (!TextColor.equalsColor(this.secondary, other.secondary)) {
				return false;
			}
			if (!TextColor.equalsColor(this.surface, other.surface)) {
				return false;
			}
			if (!TextColor.equalsColor(this.onSurface, other.onSurface)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int h = TextColor.HASH_SEED;
		// Starts from primary's hash times 31, passes each following field through
		// TextUtils2.combine with factor 31, and adds onSurface's hash last without scaling; a
		// field added here must also be compared in equals so that equal sets keep equal hashes.
		int rh = Long.hashCode(this.primary) * 31;
		rh = TextUtils2.combine(rh, 31, this.onSecondary);
		rh = TextUtils2.combine(rh, 31, this.onPrimary);
		rh = TextUtils2.combine(rh, 31, this.tertiary);
		rh = TextUtils2.combine(rh, 31, this.secondary);
		rh = TextUtils2.combine(rh, 31, this.surface);
		return Long.hashCode(this.onSurface) + rh;
	}
}
