/* Stand-in for Compose's Density (compose-ui unit) with its unit conversions (named apart from the empty Density), whose Dp.toPx the code calls I. */
package app.ui;

public interface DensityConverter {
    float I(float dp);

    /** density */
    float c();

    /** fontScale */
    float q();

    /** DpSize.toSize */
    long C(long dpSize);

    /** Size.toDpSize */
    long F(long size);

    /** TextUnit.toPx */
    float J(long textUnit);

    /** Float.toSp */
    long S(float px);

    /** Int.toDp */
    float a0(int px);

    /** TextUnit.toDp */
    float b0(long textUnit);

    /** Float.toDp */
    float c0(float px);

    /** Dp.roundToPx */
    int j(float dp);
}
