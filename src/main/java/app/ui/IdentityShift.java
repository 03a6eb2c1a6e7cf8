package app.ui;

import app.ui.CoordinateMapping;
import app.ui.LayoutCoordinates;

/**
 * Mapping between two LayoutCoordinates values that leaves every value unchanged.
 */
public final class IdentityShift extends CoordinateMapping {
    @Override
    public final long a(long l) {
        return l;
    }

    public IdentityShift(LayoutCoordinates source, LayoutCoordinates target, int mode) {
        super(source, target, mode);
    }
}
