/* Stand-in for Compose's TextStyle (compose-ui text): colour, size, weight and line height only. */
package app.ui;

public final class TextStyle {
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

    /**
     * TextStyle.copy with its defaults mask: a clear bit 0, 1 or 2 takes the given colour, font size
     * or weight; the rest is kept from style (the stand-in holds no other values but line height).
     */
    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        return new TextStyle((mask & 1) == 0 ? color : style.color, (mask & 2) == 0 ? fontSize : style.fontSize,
                (mask & 4) == 0 ? (FontWeights) fontWeight : style.fontWeight, style.lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(" + Dimens.spValue(fontSize) + "sp, " + fontWeight + ")";
    }
}
