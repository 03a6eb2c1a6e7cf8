/* Stand-in: the owner class the library copies give a reference to a synthetic Java property; it holds nothing. */
package app.ui;

public final class JavaSyntheticPropertyOwner {
    private JavaSyntheticPropertyOwner() {
    }

    /** A semantics property set through a Kotlin property setter (liveRegion = mode), as SwitchLambda calls it. */
    public static void setMode(DrawScope scope, int mode) {
        scope.set(DrawKey.modeKey, mode);
    }
}
