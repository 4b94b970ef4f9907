// Stand-in for the key-value store: records by key, each a map of fields; a write replaces a record, a merge adds fields to it.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RecordStore {
    public final Map<String, Map> records = new HashMap<>();

    public synchronized void write(RecordKey key, Map fields, boolean merge) {
        if (merge && records.containsKey(key.path)) {
            records.get(key.path).putAll(fields);
        } else {
            records.put(key.path, new HashMap(fields));
        }
    }

    public void merge(RecordKey key, Map fields) {
        write(key, fields, true);
    }
}
