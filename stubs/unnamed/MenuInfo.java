// Stand-in for AppCompat's cascading menu info: the menu shown in one popup window.
package unnamed;

public final class MenuInfo {
    public final MenuModel payload;

    public MenuInfo(MenuModel payload) {
        this.payload = payload;
    }
}
