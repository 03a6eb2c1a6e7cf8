/*
 * Derives packed text constraints from two sample measurements: the SHORT sample built with 1
 * gives a base width, and the LONG sample built with 2 minus that base gives a step. Both are
 * measured once per instance with measurer and cached in the NaN-initialised fields.
 */
package app.ui;

public final class TextMeasurer {
    public static TextMeasurer instance;
    public final TextStyle measurer;
    public final LayoutDirection layout;
    public final TextStyle style;
    public final Density density;
    public final FontScale fontScale;
    public float cachedWidth = Float.NaN;
    public float cachedGap = Float.NaN;

    public TextMeasurer(LayoutDirection layoutDirection, TextStyle textStyle, Density density, FontScale fontScale) {
        this.layout = layoutDirection;
        this.style = textStyle;
        this.density = density;
        this.fontScale = fontScale;
        this.measurer = TextMeasurerFactory.create(textStyle, layoutDirection);
    }

    public final long measureBounds(long constraints, int mode) {
        TextStyle textStyle;
        float f = this.cachedWidth;
        float f2 = this.cachedGap;
        // NaN marks the cache as unfilled, and both values are remeasured if either one is NaN.
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            Density density = this.density;
            textStyle = this.measurer;
            f = TextLayoutBuilder.build(SampleText.SHORT, textStyle, ConstraintUtils.create(0, 0, 15), density, this.fontScale, 1, 96).getWidth();
            f2 = TextLayoutBuilder.build(SampleText.LONG, textStyle, ConstraintUtils.create(0, 0, 15), density, this.fontScale, 2, 96).getWidth() - f;
            this.cachedWidth = f;
            this.cachedGap = f2;
        }
        int max;
        if (mode != 1) {
            // For a mode n other than 1 the value is base + step*(n-1), rounded, at least 0 and
            // capped by getMaxLines: base 20, step 18 and mode 3 give round(56) = 56.
            max = Math.max(0, Math.round((f2 * (mode - 1)) + f));
            int maxLines = PackedConstraints.getMaxLines(constraints);
            if (max > maxLines) {
                max = maxLines;
            }
        } else {
            // Mode 1 takes getMinLines from the incoming constraints instead of measuring.
            max = PackedConstraints.getMinLines(constraints);
        }
        return ConstraintUtils.pack(PackedConstraints.getMinWidth(constraints), PackedConstraints.getMaxWidth(constraints), max, PackedConstraints.getMaxLines(constraints));
    }
}
