/*
 * A dps subclass that only stores the parent dps it is given.
 */
package unnamed;

public final class ParentWrapper extends dps {
    public final dps parent;

    public ParentWrapper(dps parent) {
        this.parent = parent;
    }
}
