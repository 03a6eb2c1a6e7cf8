/* Stand-in for androidx.collection's LongSparseArray (its jar is not on the compile classpath): Android's LongSparseArray; a null capacity takes the default. */
package app.ui;

import android.util.LongSparseArray;

public final class LongSparseMap extends LongSparseArray<Object> {
    public LongSparseMap(Integer initialCapacity) {
        super(initialCapacity == null ? 10 : initialCapacity);
    }
}
