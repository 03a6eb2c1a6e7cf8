/*
 * Read-only view over a BitStorage; membership checks, equality and hashing all use the wrapped
 * bits.
 */
package app.ui;

public final class FlagSet {
    public final BitStorage bitSet;

    public FlagSet(BitStorage bitStorage) {
        this.bitSet = bitStorage;
    }

    /**
     * Stops at the first set index; an empty argument list returns false.
     */
    public final boolean containsAny(int... indices) {
        for (int index : indices) {
            if (this.bitSet.bits.get(index)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        FlagSet flagSet = (FlagSet) obj;
        // Two FlagSets are equal exactly when their BitStorage objects are equal, and hashCode
        // follows the same delegation.
        return this.bitSet.equals(flagSet.bitSet);
    }

    @Override
    public final int hashCode() {
        return this.bitSet.hashCode();
    }
}
