package app.ui;

import kotlin.text.StringsKt;

/** Stand-in: the code's second name for Kotlin's text functions (StringsKt). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean p0(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
