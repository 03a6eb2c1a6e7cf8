/*
 * Map entry whose setValue writes the new value back into its map's backing storage while the key
 * is still present there.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class ObservableMapEntry extends MapEntry {

	public final ObservableMap map;
	public Object value;

	public ObservableMapEntry(ObservableMap map, Object k, Object value) {
		super(k, value);
		this.map = map;
		this.value = value;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final Object setValue(Object v) {
		Object oldValue = this.value;
		this.value = v;

		MapStorage storage = (MapStorage) this.map.source;

		EntryMap entries = storage.entries;
		Object obj = this.key;

		// If the key is gone from storage, only this entry's own copy changes, and the old value
		// is still returned.
		if (!entries.containsKey(obj)) {
			return oldValue;
		}
		boolean hasNext = storage.hasNext;
		// During an active iteration, the key at the current bucket position is read before the
		// put and passed to insertEntry with its hash, or 0 for a null key.
		if (hasNext) {
			if (!hasNext) {
				throw new NoSuchElementException();
			}
			Bucket bucket = storage.buckets[storage.bucketIndex];
			Object obj3 = bucket.keys[bucket.index];

			entries.put(obj, v);
			storage.insertEntry(obj3 != null ? obj3.hashCode() : 0, entries.root, obj3, 0);
		}
		else {
			entries.put(obj, v);
		}

		storage.modCount = entries.modCount;
		return oldValue;
	}
}
