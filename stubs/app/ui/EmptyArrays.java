/* Stand-in for the shared empty arrays of androidx.collection. */
package app.ui;

public final class EmptyArrays {
    public static final int[] EMPTY_INTS = new int[0];

    private EmptyArrays() {
    }
}
