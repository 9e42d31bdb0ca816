/*
 * A LinkedHashMap from each key to a list, where addValue creates a key's ArrayList when its first
 * value arrives.
 */
package biz.i20.campuzcore.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** A map from each key to the list of values added under it, in the order of adding. */
public class MultiValueMap<K, V> extends LinkedHashMap<K, List<V>> {

    public void addValue(K key, V value) {
        List<V> values = get(key);
        // A key that is mapped to null also gets a fresh list here.
        if (values == null) {
            values = new ArrayList<>();
            put(key, values);
        }
        values.add(value);
    }
}
