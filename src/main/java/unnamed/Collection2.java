package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A sorted list of comparable elements, searched by binary search. */
public final class Collection2 extends ArrayList<Object> {
    public Collection2(int capacity) {
        super(capacity);
    }

    public boolean binarySearch(Object element) {
        return Collections.binarySearch((List) this, element) >= 0;
    }
}
