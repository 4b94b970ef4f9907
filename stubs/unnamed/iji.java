// Stand-in for the notifications library: the thread dismisser (obfuscated name iji): g the thread ids, c the event sender, d the state recorder; g(hwj) keeps the last reason.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class iji {
    public final ThreadIdStore g;
    public final hfr c;
    public final hdo d;
    public final List<hwj> reasons = new ArrayList<>();

    public iji(ThreadIdStore g, hfr c, hdo d) {
        this.g = g;
        this.c = c;
        this.d = d;
    }

    public void g(hwj reason) {
        reasons.add(reason);
    }
}
