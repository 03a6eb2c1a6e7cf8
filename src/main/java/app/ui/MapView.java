/*
 * Collection view over a MapStorage that acts in two modes. kind 0 treats elements as Map.Entry
 * objects; any other kind treats them as keys. Reads and clear go straight to the map. Removals
 * call ensureMutable before touching it. Adding is always refused, with parameters null-checked
 * first.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractCollectionBase {
    /**
     * 0 selects the entry view; any other value selects the key view.
     */
    public final int kind;
    public final MapStorage map;

    public MapView(MapStorage map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0: {
                // Both modes report the map's entry count, since each key maps to exactly one
                // entry.
                return this.map.size;
            }
            default: {
                return this.map.size;
            }
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                // The entry is null-checked before the refusal, so a null argument fails on that
                // check rather than with UnsupportedOperationException.
                SettingsScreens.checkParameterNotNull(entry, "element");
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (kind) {
            case 0: {
                SettingsScreens.checkParameterNotNull(collection, "elements");
                throw new UnsupportedOperationException();
            }
            default: {
                SettingsScreens.checkParameterNotNull(collection, "elements");
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: {
                // Clearing through either view empties the whole underlying map.
                this.map.clear();
                return;
            }
            default: {
                this.map.clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0: {
                // A non-entry object can never be in the entry view, so it answers false without
                // touching the map.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                SettingsScreens.checkParameterNotNull(entry, "element");
                return this.map.containsEntry(entry);
            }
            default: {
                // Key mode asks the map directly instead of iterating.
                return this.map.containsKey(obj);
            }
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0: {
                SettingsScreens.checkParameterNotNull(collection, "elements");
                // Entry mode hands the whole collection to the map's own entry check; key mode
                // uses the inherited element-by-element test.
                return this.map.containsAllEntries(collection);
            }
            default: {
                return super.containsAll(collection);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0: {
                return this.map.isEmpty();
            }
            default: {
                return this.map.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                MapStorage builder = this.map;
                // getClass() is called only so that a null map fails here; iterator mode 0 walks
                // entries and mode 1 walks keys.
                builder.getClass();
                return new MapIterator(builder, 0);
            }
            default: {
                MapStorage builder = this.map;
                builder.getClass();
                return new MapIterator(builder, 1);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (kind) {
            case 0: {
                boolean isEntry = obj instanceof Map.Entry;
                boolean removed = false;
                if (!isEntry) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                SettingsScreens.checkParameterNotNull(entry, "element");
                MapStorage storage = this.map;
                storage.getClass();
                // Mutability is checked before the lookup, so it runs even when nothing ends up
                // removed.
                storage.ensureMutable();
                int index = storage.findIndex(entry.getKey());
                if (index >= 0) {
                    Object[] values = storage.values;
                    SettingsScreens.checkNotNull(values);
                    // The entry goes only when its value also matches. Example: with a mapped to
                    // 1, removing a=2 returns false and leaves the map unchanged.
                    if (SettingsScreens.equalsNullable(values[index], entry.getValue())) {
                        storage.removeAt(index);
                        removed = true;
                    }
                }
                return removed;
            }
            default: {
                MapStorage builder = this.map;
                builder.ensureMutable();
                int index = builder.findIndex(obj);
                boolean removed = false;
                // A negative index means the key is absent, so nothing is removed.
                if (index < 0) return removed;
                builder.removeAt(index);
                return true;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 0: {
                SettingsScreens.checkParameterNotNull(collection, "elements");
                MapStorage builder = this.map;
                // The mutability check runs up front, before the inherited bulk removal walks the
                // view.
                builder.ensureMutable();
                return super.removeAll(collection);
            }
            default: {
                SettingsScreens.checkParameterNotNull(collection, "elements");
                MapStorage builder = this.map;
                builder.ensureMutable();
                return super.removeAll(collection);
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (kind) {
            case 0: {
                SettingsScreens.checkParameterNotNull(collection, "elements");
                MapStorage builder = this.map;
                // Same order as removeAll: check mutability, then let the inherited retainAll do
                // the walking.
                builder.ensureMutable();
                return super.retainAll(collection);
            }
            default: {
                SettingsScreens.checkParameterNotNull(collection, "elements");
                MapStorage builder = this.map;
                builder.ensureMutable();
                return super.retainAll(collection);
            }
        }
    }
}
