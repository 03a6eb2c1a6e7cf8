/*
 * Stand-in for media3's flag set storage (no registry serves media3): a set of int flags held in a
 * BitSet; equality and hashing follow the bits.
 */
package app.ui;

import java.util.BitSet;

public final class BitStorage {
    public final BitSet bits;

    public BitStorage(BitSet bits) {
        this.bits = bits;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof BitStorage && bits.equals(((BitStorage) obj).bits));
    }

    @Override
    public int hashCode() {
        return bits.hashCode();
    }
}
