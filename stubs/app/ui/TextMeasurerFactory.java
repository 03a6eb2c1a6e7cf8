/* Stand-in for Compose's resolveDefaults(style, layoutDirection) (compose-ui text): the stand-in style has no unset fields, so it is returned as it is. */
package app.ui;

public final class TextMeasurerFactory {
    private TextMeasurerFactory() {
    }

    public static TextStyle create(TextStyle style, LayoutDirection layoutDirection) {
        return style;
    }
}
