package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.IntStream;

/** An array that may have holes: an index set past the end leaves the indexes between unset. */
public final class ArrayValue extends EntityValue {
    private final List<EntityValue> elements = new ArrayList<>();

    public void append(EntityValue value) {
        elements.add(value);
    }

    public int length() {
        return elements.size();
    }

    public boolean hasIndex(int index) {
        return index >= 0 && index < elements.size() && elements.get(index) != null;
    }

    /** UNDEFINED for a hole or an index outside the array. */
    public EntityValue getAt(int index) {
        return hasIndex(index) ? elements.get(index) : EntityValue.UNDEFINED;
    }

    public void setAt(int index, EntityValue value) {
        while (elements.size() <= index) {
            elements.add(null);
        }
        elements.set(index, value);
    }

    /** Every index from 0 to length - 1, holes included. */
    public Iterator indexIterator() {
        return IntStream.range(0, elements.size()).iterator();
    }

    @Override
    public String asString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            if (i > 0) {
                text.append(',');
            }
            if (hasIndex(i)) {
                text.append(elements.get(i).asString());
            }
        }
        return text.toString();
    }
}
