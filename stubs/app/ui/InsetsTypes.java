/* Stand-in: the code's second name for the insets type index, handed on to BitUtilsLibrary.typeToIndex. */
package app.ui;

public final class InsetsTypes {
    private InsetsTypes() {
    }

    public static int indexOf(int type) {
        return BitUtilsLibrary.typeToIndex(type);
    }
}
