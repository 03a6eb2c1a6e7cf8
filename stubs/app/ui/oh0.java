/* Stand-in: the code's short name for Compose's TextStyle type; the style values themselves are TextStyle. */
package app.ui;

public interface oh0 {
    /**
     * TextStyle.copy with its defaults mask: a clear bit 0, 1 or 2 takes the given colour, font size
     * or weight; the rest is kept from style (the stand-in holds no other values but line height).
     */
    static oh0 e(oh0 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, int textAlign, long lineHeight,
            int mask) {
        TextStyle s = (TextStyle) style;
        return new TextStyle((mask & 1) == 0 ? color : s.color, (mask & 2) == 0 ? fontSize : s.fontSize,
                (mask & 4) == 0 ? (FontWeights) fontWeight : s.fontWeight, s.lineHeight);
    }
}
