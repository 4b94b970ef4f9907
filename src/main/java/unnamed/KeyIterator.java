package unnamed;

import java.util.Iterator;

/** Walks the keys of a map as they are, without copying them. */
public final class KeyIterator implements Iterator {
    private final Iterator keys;

    public KeyIterator(Iterator keys) {
        this.keys = keys;
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
