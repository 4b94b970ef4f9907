// Stand-in for the notifications library: the event sender (obfuscated name hfr), keeping what it sends.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class hfr {
    public final List<hdy> sent = new ArrayList<>();

    public Object a(hdy event, Continuation continuation) {
        sent.add(event);
        return kotlin.Unit.INSTANCE;
    }
}
