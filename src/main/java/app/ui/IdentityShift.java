package app.ui;

import app.ui.Th;
import app.ui.Ve;

/**
 * Mapping between two Ve values that leaves every value unchanged.
 */
public final class IdentityShift extends Th {
    @Override
    public final long a(long l) {
        return l;
    }

    public IdentityShift(Ve source, Ve target, int mode) {
        super(source, target, mode);
    }
}
