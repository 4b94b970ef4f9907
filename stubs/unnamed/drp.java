// Stand-in for Room's TableInfo.Index: an index's name, uniqueness, columns and their orders.
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * equals needs exactly the same name, unlike Room's Index, which counts any two names that start
 * with index_ as matching.
 */
public final class drp {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public drp(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof drp && ((drp) other).name.equals(name) && ((drp) other).unique == unique
                && ((drp) other).columns.equals(columns) && ((drp) other).orders.equals(orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
