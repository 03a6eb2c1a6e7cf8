/*
 * Holds two int arrays, start and end indices, by reference without copying them.
 */
package app.ui;

public final class IntArrayPair {
    public final int[] startIndices;
    public final int[] endIndices;

    public IntArrayPair(int[] startIndices, int[] endIndices) {
        this.startIndices = startIndices;
        this.endIndices = endIndices;
    }
}
