/*
 * Builds a table sized to LayoutDirection.values(), where only index 1 maps to 1 and every other
 * index stays 0.
 */
package app.ui;

public abstract class LayoutDirectionMap {
    public static final int[] $SwitchMap$app$ui$LayoutDirection;

    static {
        int[] iArr = new int[LayoutDirection.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave unmapped
        }
        $SwitchMap$app$ui$LayoutDirection = iArr;
    }
}
