/* Stand-in: the code's short names for Compose's FontWeight values (FontWeights). */
package app.ui;

public final class Gv {
    public static final FontWeights n = FontWeights.normal;
    public static final FontWeights p = FontWeights.semiBold;

    private Gv() {
    }
}
