/* Stand-in: the library copies' unimported name for kotlin.jvm.internal.Intrinsics' parameter check, handed on to it. */
package app.ui;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
