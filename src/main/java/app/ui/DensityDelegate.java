/*
 * Adapts a DensitySource to DensityConverter. c and q read the source again on every call, so a
 * change in the source shows up in the next conversion.
 */
package app.ui;

/**
 * Forwards the density and font scale to source, and does unit conversion through shared DensityDefaults
 * helpers.
 */
public final class DensityDelegate implements DensityConverter {
    public final DensitySource density;

    @Override
    public final long C(long j) {
        return DensityDefaults.toSize(j, this);
    }

    @Override
    public final long F(long j) {
        return DensityDefaults.toDpSize(j, this);
    }

    @Override
    public final float I(float f) {
        // Multiplies by c(); for example, 4 with c() at 2.5 gives 10.
        return c() * f;
    }

    @Override
    public final float J(long j) {
        return DensityDefaults.toPx(j, this);
    }

    @Override
    public final long S(float f) {
        // Divides f by c() through c0 first, then hands that value to toSp.
        return DensityDefaults.toSp(c0(f), this);
    }

    @Override
    public final float a0(int i) {
        // Divides by c(); for example, 30 with c() at 3 gives 10.
        return i / c();
    }

    @Override
    public final float b0(long j) {
        return DensityDefaults.toDp(j, this);
    }

    @Override
    public final float c() {
        return this.density.c();
    }

    @Override
    public final float c0(float f) {
        return f / c();
    }

    @Override
    public final int j(float f) {
        return DensityDefaults.roundToPx(f, this);
    }

    @Override
    public final float q() {
        return this.density.q();
    }

    public DensityDelegate(DensitySource source) {
        this.density = source;
    }
}
