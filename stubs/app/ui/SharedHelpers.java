/* Stand-in: the code's name for kotlin's ResultKt (throwOnFailure). */
package app.ui;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
