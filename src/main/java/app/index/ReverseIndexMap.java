package app.index;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A HashMap that also keeps reverseIndex, which maps each stored value, or each element of a
 * Collection value, back to the key that stored it.
 */
public final class ReverseIndexMap extends HashMap {
    // Maps each stored value, or each element of a stored collection, back to its key.
    public final HashMap reverseIndex;

    public ReverseIndexMap() {
        this.reverseIndex = new HashMap();
    }

    /**
     * Both maps are emptied together, so the reverse index never points at keys that are gone from
     * this map.
     */
    public void clear() {
        super.clear();
        this.reverseIndex.clear();
    }

    public Object clone() {
        ReverseIndexMap newMap = new ReverseIndexMap();
        // The copy goes through putAll, so the new map builds its own reverse index from the
        // entries instead of sharing this one.
        newMap.putAll((Map) super.clone());
        return newMap;
    }

    /**
     * A value or element stored under several keys maps back to whichever key was put last. The
     * value the key held before leaves the index first.
     */
    public Object put(Object key, Object value) {
        Object previous = remove(key);
        if (value instanceof Collection) {
            Iterator it = ((Collection) value).iterator();
            while (it.hasNext()) {
                Object element = it.next();
                this.reverseIndex.put(element, key);
            }
            super.put(key, (Collection) value);
            return previous;
        }
        this.reverseIndex.put(value, key);
        super.put(key, value);
        return previous;
    }

    public void putAll(Map map) {
        Set entrySet = map.entrySet();
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            put(key, value);
        }
    }

    /**
     * Reverse entries are removed by value, where they still point at this key: for a Collection,
     * each of its elements is dropped from the index.
     */
    public Object remove(Object key) {
        Object value = super.remove(key);
        if (value instanceof Collection) {
            Iterator it = ((Collection) value).iterator();
            while (it.hasNext()) {
                Object element = it.next();
                this.reverseIndex.remove(element, key);
            }
            return (Collection) value;
        }
        this.reverseIndex.remove(value, key);
        return value;
    }
}
