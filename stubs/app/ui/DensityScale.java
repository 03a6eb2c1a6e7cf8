/* Stand-in for Compose's Density of a layout node: the display's density, font scale 1 (I and scale both are Dp.toPx). */
package app.ui;

public final class DensityScale implements DensityConverter {
    public final float density;

    public DensityScale(float density) {
        this.density = density;
    }

    @Override
    public float I(float dp) {
        return dp * density;
    }

    public float scale(float dp) {
        return I(dp);
    }

    @Override
    public float c() {
        return density;
    }

    /**
     * Font scale is fixed at 1 here, so sp equals dp, while a Compose Density made for a context
     * takes the configuration's font scale.
     */
    @Override
    public float q() {
        return 1.0f;
    }

    @Override
    public long C(long dpSize) {
        return DensityDefaults.toSize(dpSize, this);
    }

    @Override
    public long F(long size) {
        return DensityDefaults.toDpSize(size, this);
    }

    @Override
    public float J(long textUnit) {
        return DensityDefaults.toPx(textUnit, this);
    }

    @Override
    public long S(float px) {
        return DensityDefaults.toSp(c0(px), this);
    }

    @Override
    public float a0(int px) {
        return px / density;
    }

    @Override
    public float b0(long textUnit) {
        return DensityDefaults.toDp(textUnit, this);
    }

    @Override
    public float c0(float px) {
        return px / density;
    }

    @Override
    public int j(float dp) {
        return DensityDefaults.roundToPx(dp, this);
    }
}
