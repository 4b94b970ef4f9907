/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public final class NoOpHolder {
    public NoOpHolder() {
    }

    public NoOpHolder(int variant) {
    }
}
