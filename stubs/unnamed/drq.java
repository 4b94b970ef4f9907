// Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, as expected or as read from the file.
package unnamed;

import java.util.Map;
import java.util.Set;

public final class drq {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public drq(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }
}
