/* Stand-in for Compose's TextStyle (compose-ui text): colour, size, weight and line height only. */
package app.ui;

public final class TextStyle implements oh0 {
    public final long color;
    public final long fontSize;
    public final FontWeights fontWeight;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, FontWeights fontWeight, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }

    @Override
    public String toString() {
        return "TextStyle(" + Dimens.spValue(fontSize) + "sp, " + fontWeight + ")";
    }
}
