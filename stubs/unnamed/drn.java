// Stand-in for Room's TableInfo.Column: a column's name, type, NOT NULL and primary key position.
package unnamed;

import java.util.Objects;

/**
 * equals compares the upper-cased declared type and ignores the default value, unlike Room's
 * Column, which compares type affinity and can compare defaults.
 */
public final class drn {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;

    public drn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type.toUpperCase();
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof drn && ((drn) other).name.equals(name) && ((drn) other).type.equals(type)
                && ((drn) other).notNull == notNull && ((drn) other).primaryKeyPosition == primaryKeyPosition;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, notNull, primaryKeyPosition);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + "}";
    }
}
