/* Stand-in for the image library's decode size helper (coil's DecodeUtils; not served here). */
package app.ui;

public final class DecodeMath {
    private DecodeMath() {
    }

    /** The factor that scales a source size to the destination: the larger of the two side ratios to fill, the smaller to fit. */
    public static double computeSizeMultiplier(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleMode scale) {
        double widthPercent = (double) dstWidth / srcWidth;
        double heightPercent = (double) dstHeight / srcHeight;
        return scale == ScaleMode.FILL ? Math.max(widthPercent, heightPercent) : Math.min(widthPercent, heightPercent);
    }
}
