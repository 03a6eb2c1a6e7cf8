/*
 * Immutable value pairing an int index with a boolean, with field-based equality.
 */
package app.ui;

public final class IndexFlagPair {

    public final int index;

    public final boolean flag;

    public IndexFlagPair(int index, boolean flag) {
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IndexFlagPair.class != obj.getClass()) {
            return false;
        }
        IndexFlagPair indexFlagPair = (IndexFlagPair) obj;
        return this.index == indexFlagPair.index && this.flag == indexFlagPair.flag;
    }

    @Override
    public final int hashCode() {
        // For example, index 3 with flag true hashes to 3 * 31 + 1 = 94, and equal pairs always
        // hash alike.
        return (this.index * 31) + (this.flag ? 1 : 0);
    }
}
