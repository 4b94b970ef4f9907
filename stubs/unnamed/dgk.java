// Stand-in for Room's SQLite helpers (execSQL, TableInfo.read/equals/toString) under the names the schema code calls.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * TableInfo read here (aH) always gives an empty set of foreign keys and no column default values,
 * unlike Room, which reads both from the file; so aF compares only the names, columns and created
 * indices that aH actually reads.
 */
public final class dgk {
    private dgk() {
    }

    /** Runs one SQL statement that returns no rows. */
    public static void aw(SQLiteConnection connection, String sql) {
        connection.database.execSQL(sql);
    }

    /** Reads a table's columns and its created indices from the file. */
    public static drq aH(SQLiteConnection connection, String table) {
        Map<String, drn> columns = new HashMap<>();
        SQLiteStatement info = connection.prepare("PRAGMA table_info(`" + table + "`)");
        try {
            while (info.step()) {
                String name = info.getText(1);
                columns.put(name, new drn(name, info.getText(2), info.getLong(3) != 0, (int) info.getLong(5), null, 2));
            }
        } finally {
            info.close();
        }
        Set<drp> indices = new HashSet<>();
        SQLiteStatement list = connection.prepare("PRAGMA index_list(`" + table + "`)");
        try {
            while (list.step()) {
                if (!"c".equals(list.getText(3))) {
                    continue;
                }
                String name = list.getText(1);
                List<String> names = new ArrayList<>();
                List<String> orders = new ArrayList<>();
                SQLiteStatement index = connection.prepare("PRAGMA index_xinfo(`" + name + "`)");
                try {
                    while (index.step()) {
                        if (index.getLong(5) != 0) {
                            names.add(index.getText(2));
                            orders.add(index.getLong(3) != 0 ? "DESC" : "ASC");
                        }
                    }
                } finally {
                    index.close();
                }
                indices.add(new drp(name, list.getLong(2) != 0, names, orders));
            }
        } finally {
            list.close();
        }
        return new drq(table, columns, new HashSet<>(), indices);
    }

    public static boolean aF(drq expected, drq found) {
        return expected.name.equals(found.name) && expected.columns.equals(found.columns)
                && expected.foreignKeys.equals(found.foreignKeys) && Objects.equals(expected.indices, found.indices);
    }

    public static String aD(drq info) {
        return "TableInfo{name='" + info.name + "', columns=" + info.columns + ", foreignKeys=" + info.foreignKeys + ", indices=" + info.indices + "}";
    }
}
