package unnamed;

/**
 * A value held by a handle, set and cleared under its owner's lock.
 */
public final class LockedHandle {
    public final Owner owner;
    public Object current;

    public LockedHandle(Owner owner, Object current) {
        this.owner = owner;
        this.current = current;
    }

    /** Holds the lock that guards its handles' values. */
    public static final class Owner {
        public final Object lock = new Object();
    }
}
