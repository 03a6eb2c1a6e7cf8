/* Stand-in for Compose's remember { FocusRequester() } (compose-ui focus), under the facade name the app's files call. */
package app.ui;

public final class TextUtils2 {
    private TextUtils2() {
    }

    /** A new FocusRequester stored in the current remembered slot (the caller read that slot and found it empty). */
    public static FocusRequester rememberNew(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** Appends the last value and the closing char to the builder and returns the text (a data class's toString tail). */
    public static String appendAndClose(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String v(StringBuilder sb, int value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String finish(StringBuilder sb, float value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String buildString(StringBuilder sb, float value, char end) {
        return appendAndClose(sb, value, end);
    }

    /** One step of a data class's hashCode: (hash so far + the float's hash) times the multiplier. */
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The same step for a long (a packed colour): (hash so far + the long's hash) times the multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String appendClosing(StringBuilder sb, int value, char end) {
        return appendAndClose(sb, value, end);
    }

    /** Spacer(Modifier.height(space)) followed by stringResource(id): the text that comes after the gap. */
    public static String spacerThenString(Modifier modifier, float space, Composer composer, int id, Composer composer2) {
        SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, space));
        return StringLoader.stringResource(id, composer2);
    }

    /** spacerThenString under the name the update dialog calls. */
    public static String spacedString(Modifier modifier, float space, Composer composer, int id, Composer composer2) {
        return spacerThenString(modifier, space, composer, id, composer2);
    }

    /** Modifier.weight(1f) in a column: takes the leftover height. */
    public static Modifier fillRemaining() {
        return ModifierElement.with(ModifierCompanion.INSTANCE, "weight", 1.0f);
    }

    public static FocusRequester createFocusRequester(Composer composer) {
        return rememberNew(composer);
    }

    /** A lifecycle callback's pause step (DefaultLifecycleObserver.onPause): the owner must not be null; the target keeps nothing to remove. */
    public static void removeObserver(LifecycleHost owner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
    }

    /** combineHash under the name ParagraphInfo.hashCode calls. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /** DrawScope.drawLine(brush, start, end, strokeWidth, ...) with Kotlin's default-argument mask. */
    public static void drawLine(CanvasScope scope, PaintSource brush, long start, long end, float strokeWidth, CoreSupport style, int mask) {
        scope.drawLine(brush, start, end, strokeWidth, style);
    }

    /* The library copies' ordinal of a 1-based enum value (R8's unboxed enums): 0 is null. */
    public static int H(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** The ordinal of a Kotlin enum entry given by its index: the index itself. */
    public static int ordinal(int index) {
        return index;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
