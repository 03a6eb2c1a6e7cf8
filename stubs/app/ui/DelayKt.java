/* Stand-in for Compose's Matrix.setFrom (compose-ui graphics, Android): an Android Matrix from a 4x4 matrix's 2D part. */
package app.ui;

import android.graphics.Matrix;

public final class DelayKt {
    private DelayKt() {
    }

    /** values is column-major 4x4: scale and skew from the first two columns, translation from the fourth. */
    public static void setFrom(Matrix matrix, float[] values) {
        matrix.setValues(new float[] {
                values[0], values[4], values[12],
                values[1], values[5], values[13],
                values[3], values[7], values[15]});
    }

    /** An item offset in whole pixels. */
    public static int offsetOf(float offset) {
        return Math.round(offset);
    }
}
