// Stand-in for Room's InvalidationTracker: names the tables a database watches; nothing observes them here.
package unnamed;

import java.util.Map;

public final class TableInvalidationTracker {
    public final String[] tableNames;

    public TableInvalidationTracker(RegistrationContext database, Map shadowTables, Map viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }
}
