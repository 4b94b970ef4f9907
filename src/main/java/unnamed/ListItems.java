package unnamed;

import java.util.List;

/**
 * The items a list shows.
 */
public final class ListItems {
    public final List<Object> items;

    public ListItems(List<Object> items) {
        this.items = items;
    }
}
