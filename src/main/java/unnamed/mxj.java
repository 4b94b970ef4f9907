/*
 * Wraps a private ArrayList behind a one-way modifiable flag: AbstractList builds add, iteration
 * and the rest on get, size and the three overridden mutators, and each mutator throws
 * UnsupportedOperationException once makeImmutable has run.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Array-backed repeated field. {@link #a} is the shared empty list that fields start with; it is
 * never modifiable.
 */
public final class mxj extends AbstractList implements mwm, RandomAccess {
    public static final mxj a;

    static {
        a = new mxj(new ArrayList());
        a.makeImmutable();
    }

    private final ArrayList items;
    /**
     * Nothing sets it back to true, so a frozen list stays frozen; mwd.mutableCopy makes a fresh
     * modifiable one instead.
     */
    private boolean modifiable = true;

    mxj(Collection items) {
        this.items = new ArrayList(items);
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureModifiable();
        items.add(index, element);
        // Only add and remove bump modCount, as structural changes; set does not, so iterators
        // fail fast only on size changes.
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureModifiable();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureModifiable();
        modCount++;
        return items.remove(index);
    }
}
