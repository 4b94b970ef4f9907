/*
 * Collects entries in a LinkedHashMap and remembers whether any key was put twice; build returns
 * an unmodifiable copy, so later puts do not change a map already built.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an unmodifiable map in insertion order. build(true) rejects duplicate keys.
 */
public final class ParamsBuilder {
    private final Map<Object, Object> entries;
    private boolean duplicateKey;

    public ParamsBuilder(int expectedSize) {
        this.entries = new LinkedHashMap<>(expectedSize);
    }

    public void put(Object key, Object value) {
        // getClass throws NullPointerException on a null key or value, so neither is ever stored.
        key.getClass();
        value.getClass();
        // A repeated key keeps its first position but takes the new value: put(a,1) then put(a,2)
        // builds {a=2} under build(false) and throws under build(true).
        if (entries.put(key, value) != null) {
            duplicateKey = true;
        }
    }

    public Map<Object, Object> build(boolean failOnDuplicateKey) {
        if (failOnDuplicateKey && duplicateKey) {
            throw new IllegalArgumentException("Multiple entries with the same key");
        }
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }
}
