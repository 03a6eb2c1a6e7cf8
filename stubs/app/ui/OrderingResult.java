/*
 * Stand-in: the settled state of the comparison chain (CompareResult). Once a step has decided
 * the order, every further step keeps this result, and toInt() gives it.
 */
package app.ui;

import java.util.Comparator;

public final class OrderingResult extends CompareResult {
    final int result;

    OrderingResult(int result) {
        this.result = result;
    }

    @Override
    public CompareResult plus(int left, int right) {
        return this;
    }

    @Override
    public CompareResult compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public CompareResult and(boolean left, boolean right) {
        return this;
    }

    @Override
    public CompareResult or(boolean left, boolean right) {
        return this;
    }

    @Override
    public int toInt() {
        return this.result;
    }
}
