/*
 * Stand-in for Compose's Density default conversions. Sizes are packed as
 * two float bit patterns (width high, height low), text units as Dimens packs them (sp).
 */
package app.ui;

public final class DensityDefaults {
    private DensityDefaults() {
    }

    /** Dp.roundToPx */
    public static int roundToPx(float dp, DensityConverter density) {
        float px = density.I(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** TextUnit.toDp: sp times the font scale. */
    public static float toDp(long textUnit, DensityConverter density) {
        return Dimens.spValue(textUnit) * density.q();
    }

    /** Size.toDpSize */
    public static long toDpSize(long size, DensityConverter density) {
        return OffsetKt.Offset(density.c0(Sizes.width(size)), density.c0(Sizes.height(size)));
    }

    /** TextUnit.toPx */
    public static float toPx(long textUnit, DensityConverter density) {
        return density.I(toDp(textUnit, density));
    }

    /** DpSize.toSize */
    public static long toSize(long dpSize, DensityConverter density) {
        return OffsetKt.Offset(density.I(Sizes.width(dpSize)), density.I(Sizes.height(dpSize)));
    }

    /** Dp.toSp: dp divided by the font scale. */
    public static long toSp(float dp, DensityConverter density) {
        return Dimens.sp(dp / density.q());
    }
}
