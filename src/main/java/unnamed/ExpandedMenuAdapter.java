/*
 * Adapts the popup's menu items for a list, hiding the item held as popup.c.i. updateExcludedIndex
 * finds that item's position, and getCount and getItem skip over it. notifyDataSetChanged
 * recomputes the index before refreshing, so the mapping matches the current list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ExpandedMenuAdapter extends BaseAdapter {
    final et popup;
    private int excludedIndex = -1;

    public ExpandedMenuAdapter(et popup) {
        this.popup = popup;
        updateExcludedIndex();
    }

    @Override
    public final ez getItem(int position) {
        ArrayList items = popup.c.e();
        // Example: with five items and excludedIndex 2, positions 0 and 1 map directly, position 2
        // reads item 3, and getCount reports 4.
        if (excludedIndex >= 0 && position >= excludedIndex) {
            position++;
        }
        return (ez)items.get(position);
    }

    final void updateExcludedIndex() {
        ex expanded = popup.c;
        ez expandedItem = expanded.i;
        if (expandedItem != null) {
            ArrayList itr = expanded.e();
            for (int j = 0, max = itr.size(); j < max; j++) {
                if ((ez)itr.get(j) == expandedItem) {
                    excludedIndex = j;
                    return;
                }
            }
        }
        // Reached when no item is expanded or the expanded item is not in the list; -1 turns off
        // the shift in getItem and getCount.
        excludedIndex = -1;
    }

    @Override
    public final int getCount() {
        final int count = popup.c.e().size();
        return excludedIndex >= 0 ? count - 1 : count;
    }

    @Override
    public final long getItemId(int position) {
        return (long)position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = popup.b.inflate(2131558416, parent, false);
        }
        fj view_ = (fj)view;
        view_.f(getItem(position));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        updateExcludedIndex();
        super.notifyDataSetChanged();
    }

}
