/* Stand-in for Kotlin's Array.fill(null, from, to) (ArraysKt) as the code calls it: clears the slots from..to. */
package app.ui;

import java.util.Arrays;

public final class HexUtils {
    private HexUtils() {
    }

    public static void fill(int from, int to, Object[] array) {
        Arrays.fill(array, from, to, null);
    }
}
