package app.ui;

public abstract class OffsetCalculator {
    /**
     * Half the result of Offset.getDistance on the two components unpacked from size; vertical mode adds SPACING
     * converted through density.
     */
    public static final float calculateOffset(DensityConverter density, boolean vertical, long size) {
        float length = Offset.getDistance(OffsetKt.Offset(Sizes.width(size), Sizes.height(size))) / 2.0f;
        
        if (vertical) {
            return density.I(SPACING) + length;
        } else {
            return length;
        }
    }

    /**
     * Given in density-independent units and converted through density.I before it is added.
     */
    public static final float SPACING = 10;
}
