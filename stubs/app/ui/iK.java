/* Stand-in: the copies' short name for kotlin.ResultKt.throwOnFailure, which is internal in Kotlin and so is reached through Java. */
package app.ui;

public final class iK {
    private iK() {
    }

    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
