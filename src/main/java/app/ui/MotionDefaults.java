/*
 * Holds one static LocalKey, built from the default ComposeNodeInit when the class loads.
 */
package app.ui;

public abstract class MotionDefaults {
    public static final CompositionLocalKey LOCAL;

    static {
        ComposeNodeInit composeNodeInit = ComposeNodeInit.DEFAULT;
        LOCAL = new CompositionLocalKey(composeNodeInit);
    }
}
