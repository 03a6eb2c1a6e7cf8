/*
 * Immutable holder of two ints; equality stays identity-based.
 */
package app.ui;

public final class IntPair {

    public final int first;

    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
