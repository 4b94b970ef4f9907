/*
 * Holds the ListView that a list's code works on; the reference is fixed at construction.
 */
package unnamed;

import android.widget.ListView;

/**
 * Owns a list's view.
 */
public final class ListOwner {
    public final ListView listView;

    public ListOwner(ListView listView) {
        this.listView = listView;
    }
}
