/*
 * Chained comparison step: plus, compare, and, and or each take a pair and return the
 * CompareResult to continue with, and toInt yields the final number; NEUTRAL is a shared instance,
 * or holds -1 and and holds 1.
 */
package app.ui;

import java.util.Comparator;

public abstract class CompareResult {
    public static final ComparisonOrder NEUTRAL = new ComparisonOrder();
    public static final OrderingResult or = new OrderingResult(-1);
    public static final OrderingResult and = new OrderingResult(1);

    public abstract CompareResult plus(int left, int right);

    public abstract CompareResult compare(Object left, Object right, Comparator comparator);

    public abstract CompareResult and(boolean left, boolean right);

    public abstract CompareResult or(boolean left, boolean right);

    public abstract int toInt();
}
