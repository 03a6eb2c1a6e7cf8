/*
 * Holds one shared LocalValue whose default comes from ComposeNodeInit.J.
 */
package app.ui;

public abstract class ThemeDefaults {
    public static final LocalValue defaultTheme = new LocalValue(ComposeNodeInit.J);
}
