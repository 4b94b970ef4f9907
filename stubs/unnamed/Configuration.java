// Stand-in for AppCompat's cascading menu popup, as its callers name it: whether menus close at once, without animation.
package unnamed;

public final class Configuration {
    public boolean closeImmediately;
}
