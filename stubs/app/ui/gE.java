/* Stand-in: the code's short name for Kotlin's Intrinsics (kotlin.jvm.internal.Intrinsics) null checks and equality. */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class gE {
    private gE() {
    }

    public static void c0(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean W(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
