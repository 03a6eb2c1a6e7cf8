/*
 * Hands Intrinsics checks, string loading, insets padding and the back handler to other classes;
 * the navigation-bar insets are a plain string.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: a second name the code uses for Kotlin's Intrinsics checks and Compose's stringResource. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** modifier.windowInsetsPadding(insets). */
    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        return StringLoader.applyConfig(modifier, insets);
    }

    /** WindowInsets.navigationBars: the insets are kept by name. */
    public static Object navigationBarInsets(Composer composer) {
        return "navigationBars";
    }

    public static String loadString(int id, Composer composer) {
        return StringLoader.stringResource(id, composer);
    }

    public static String loadFormatted(int id, Object[] formatArgs, Composer composer) {
        return StringLoader.formatStringResource(id, formatArgs, composer);
    }

    /** BackHandler(enabled, onBack) (ComposeUi.backHandler). */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        ComposeUi.backHandler(enabled, onBack, composer, changed, defaults);
    }
}
