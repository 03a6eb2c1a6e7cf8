/* Stand-in: the code's second name for its string helpers (TextUtils2.spacerThenString, Intrinsics.stringPlus). */
package app.ui;

public final class ComposeStrings {
    private ComposeStrings() {
    }

    public static String spacedString(Modifier modifier, int height, Composer composer, int id, Composer composer2) {
        return TextUtils2.spacerThenString(modifier, height, composer, id, composer2);
    }

    public static String concat(String a, Object b) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(a, b);
    }
}
