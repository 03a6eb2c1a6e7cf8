/* Stand-in: the code's short name for Compose's RoundedCornerShape builders (pill and dp radius), handed on to CornerRadius. */
package app.ui;

public final class N50 {
    private N50() {
    }

    public static CornerRadius a() {
        return CornerRadius.pill();
    }

    public static CornerRadius b(float radius) {
        return CornerRadius.rounded(radius);
    }
}
