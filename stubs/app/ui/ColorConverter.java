/*
 * Stand-in for androidx.core's colour-space helpers that Cam16Color uses (not served here): sRGB
 * gamma, the sRGB/XYZ matrices (D65) and the CAM16 cone matrix with its inverse.
 */
package app.ui;

public final class ColorConverter {
    /** Linear sRGB (0..100) to XYZ, D65 white. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    public static final float[][] XYZ_TO_SRGB = invert(SRGB_TO_XYZ);
    /** XYZ to the CAM16 cone responses (M16). */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] CAM16RGB_TO_XYZ = invert(XYZ_TO_CAM16RGB);

    private ColorConverter() {
    }

    /** One sRGB channel (0..255) without its gamma, scaled to 0..100. */
    public static float srgbToLinear(int component) {
        float normalized = component / 255.0f;
        float linear = normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f);
        return linear * 100.0f;
    }

    /** An opaque ARGB colour from XYZ (Y of 100 is white); channels out of gamut are clamped. */
    public static int xyzToArgb(float x, float y, float z) {
        int argb = 0xFF000000;
        for (int row = 0; row < 3; row++) {
            float[] m = XYZ_TO_SRGB[row];
            float linear = (m[0] * x + m[1] * y + m[2] * z) / 100.0f;
            float gamma = linear <= 0.0031308f ? linear * 12.92f : 1.055f * (float) Math.pow(linear, 1.0 / 2.4) - 0.055f;
            int channel = Math.max(0, Math.min(255, Math.round(gamma * 255.0f)));
            argb |= channel << (16 - 8 * row);
        }
        return argb;
    }

    private static float[][] invert(float[][] m) {
        double a = m[0][0], b = m[0][1], c = m[0][2];
        double d = m[1][0], e = m[1][1], f = m[1][2];
        double g = m[2][0], h = m[2][1], i = m[2][2];
        double det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new float[][]{
                {(float) ((e * i - f * h) / det), (float) ((c * h - b * i) / det), (float) ((b * f - c * e) / det)},
                {(float) ((f * g - d * i) / det), (float) ((a * i - c * g) / det), (float) ((c * d - a * f) / det)},
                {(float) ((d * h - e * g) / det), (float) ((b * g - a * h) / det), (float) ((a * e - b * d) / det)}};
    }
}
