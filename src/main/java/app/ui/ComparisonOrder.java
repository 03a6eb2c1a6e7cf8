/*
 * Turns raw comparisons of booleans, ints or objects ordered by a Comparator into a CompareResult
 * by keeping only each outcome's sign and passing it to fromSign.
 */
package app.ui;

import java.util.Comparator;

public final class ComparisonOrder extends CompareResult {
    public static CompareResult fromSign(int i) {
        return i < 0 ? CompareResult.or : i > 0 ? CompareResult.and : CompareResult.NEUTRAL;
    }

    @Override // app.ui.CompareResult
    public final CompareResult and(boolean z, boolean z2) {
        return fromSign(Boolean.compare(z, z2));
    }

    @Override // app.ui.CompareResult
    public final CompareResult compare(Object obj, Object obj2, Comparator comparator) {
        return fromSign(comparator.compare(obj, obj2));
    }

    @Override // app.ui.CompareResult
    public final CompareResult or(boolean z, boolean z2) {
        // The arguments are swapped relative to and(), so the sign is reversed: or(true, false)
        // gives Boolean.compare(false, true) = -1, which maps to CompareResult.or.
        return fromSign(Boolean.compare(z2, z));
    }

    @Override // app.ui.CompareResult
    public final CompareResult plus(int i, int i2) {
        return fromSign(Integer.compare(i, i2));
    }

    @Override // app.ui.CompareResult
    public final int toInt() {
        return 0;
    }
}
