// Stand-in for AppCompat's menu builder: a menu that closes and performs an item's action (its click listener, or its submenu's opening).
package unnamed;

import android.view.MenuItem;

public class MenuModel {
    public boolean closed;
    public boolean allMenusClosed;

    public void close(boolean allMenusAreClosing) {
        closed = true;
        allMenusClosed = allMenusAreClosing;
    }

    /** Performs an enabled item's action; flag 1 keeps the menu open, else it closes unless a submenu opens. */
    public boolean performItemAction(MenuItem item, Object presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        boolean opensSubMenu = item.hasSubMenu();
        if (!opensSubMenu && (flags & 1) == 0) {
            close(true);
        }
        return true;
    }
}
