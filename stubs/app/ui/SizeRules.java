/* Stand-in for the image library's size precision rule (coil's; not served here): a request may take an inexact size unless it asks for the exact one (it has no size resolver of its own). */
package app.ui;

public final class SizeRules {
    private SizeRules() {
    }

    public static boolean allowInexactSize(ContentRequest request) {
        return request.precision != SizePrecision.EXACT;
    }
}
