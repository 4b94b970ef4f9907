package unnamed;

import java.util.Map;
import java.util.function.Function;

/** An identity entry's email (its key). */
final class cey implements Function {
    cey(int kind) {
    }

    @Override
    public Object apply(Object entry) {
        return ((Map.Entry) entry).getKey();
    }
}
