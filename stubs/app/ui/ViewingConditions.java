/*
 * Stand-in for androidx.core's CAM16 viewing conditions (not served here):
 * a = achromatic response of white (Aw), b = Nbb, c = Ncb, d = surround exponent c, e = Nc,
 * f = n (background over white luminance), g = per-cone discount factors, h = luminance adaptation
 * FL, i = FL^0.25, j = z. k is the default: D65 white, an adapting luminance of a mid-grey
 * (L* 50) seen at 200 lux over pi, a mid-grey background and an average surround.
 */
package app.ui;

public final class ViewingConditions {
    public static final ViewingConditions k = make(new float[]{95.047f, 100.0f, 108.883f}, (float) (200.0 / Math.PI * yFromLstar(50.0) / 100.0), 50.0f, 2.0f, false);

    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float[] g;
    public final float h;
    public final float i;
    public final float j;

    private ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.f = n;
        this.a = aw;
        this.b = nbb;
        this.c = ncb;
        this.d = c;
        this.e = nc;
        this.g = rgbD;
        this.h = fl;
        this.i = flRoot;
        this.j = z;
    }

    /** Relative luminance (Y, 0..100) of a CIE lightness L*. */
    private static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double cubed = ft * ft * ft;
        return 100.0 * (cubed > 216.0 / 24389.0 ? cubed : lstar / (24389.0 / 27.0));
    }

    private static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround, boolean discounting) {
        float[][] m = ColorConverter.XYZ_TO_CAM16RGB;
        float[] rgbW = new float[3];
        for (int row = 0; row < 3; row++) {
            rgbW[row] = m[row][0] * whitePoint[0] + m[row][1] * whitePoint[1] + m[row][2] * whitePoint[2];
        }
        // Surround factor F: 0.8 dark, 0.9 dim, 1.0 average; c and Nc follow from it.
        float factor = 0.8f + surround / 10.0f;
        float c = factor >= 0.9f ? 0.59f + (0.69f - 0.59f) * ((factor - 0.9f) * 10.0f) : 0.525f + (0.59f - 0.525f) * ((factor - 0.8f) * 10.0f);
        float degree = discounting ? 1.0f : factor * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        degree = Math.max(0.0f, Math.min(1.0f, degree));
        float[] rgbD = new float[3];
        for (int n = 0; n < 3; n++) {
            rgbD[n] = degree * (100.0f / rgbW[n]) + 1.0f - degree;
        }
        float kk = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = kk * kk * kk * kk;
        float k4f = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4f * k4f * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = (float) (yFromLstar(backgroundLstar) / whitePoint[1]);
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int x = 0; x < 3; x++) {
            float adapted = (float) Math.pow(fl * rgbD[x] * rgbW[x] / 100.0, 0.42);
            rgbA[x] = 400.0f * adapted / (adapted + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new ViewingConditions(n, aw, nbb, nbb, c, factor, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
