// Stand-in for the growth library: the promo monitor (obfuscated name gwc), kept in memory: a records a render result, c a promo's next step.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class gwc {
    public final List<Object[]> results = new ArrayList<>();
    public final List<Object[]> steps = new ArrayList<>();

    public Object a(gns promotion, gwe result, Continuation continuation) {
        results.add(new Object[] {promotion, result});
        return kotlin.Unit.INSTANCE;
    }

    public Object c(gns promotion, int step, Continuation continuation) {
        steps.add(new Object[] {promotion, step});
        return kotlin.Unit.INSTANCE;
    }
}
