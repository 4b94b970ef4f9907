package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/** The People-data entries that hold a profile. */
final class can implements Predicate {
    can(int kind) {
    }

    @Override
    public boolean test(Object entry) {
        return ((Map.Entry) entry).getValue() != null;
    }
}
