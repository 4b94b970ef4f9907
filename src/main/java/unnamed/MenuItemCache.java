/*
 * Maps compat menu items to wrappers that are created once per item and reused, and passes all
 * other menu items through unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

class MenuItemCache {

    final Context context;
    /**
     * Created on the first compat item, so it stays null until one is wrapped.
     */
    public CompactMap cache;

    public MenuItemCache(Context context) {
        this.context = context;
    }

    // Wraps compat menu items once and reuses the wrapper for later calls.
    final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }

        CompatMenuItem supportMenuItem = (CompatMenuItem) menuItem;
        CompactMap map = this.cache;
        if (map == null) {
            map = new CompactMap<>(0);
            this.cache = map;
        }

        // Looked up by the original item; on a miss a wrapper is created and stored under that
        // item.
        MenuItem result = (MenuItem) map.get(supportMenuItem);
        if (result == null) {
            result = new WrappedMenuItem(this.context, supportMenuItem);
            this.cache.put(supportMenuItem, result);
        }
        return result;
    }
}
