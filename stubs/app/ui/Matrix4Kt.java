/* Stand-in for Compose's Matrix: the 16 values of a 4x4 matrix. */
package app.ui;

public final class Matrix4Kt {
    public final float[] values = new float[16];

    /** A new identity 4x4 matrix (column-major). */
    public static float[] identity() {
        float[] m = new float[16];
        reset(m);
        return m;
    }

    public static void reset(float[] m) {
        java.util.Arrays.fill(m, 0f);
        m[0] = m[5] = m[10] = m[15] = 1f;
    }

    /** Post-multiplies by a translation of (x, y). */
    public static void translate(float[] m, float x, float y) {
        for (int row = 0; row < 4; row++) {
            m[12 + row] += m[row] * x + m[4 + row] * y;
        }
    }
}
