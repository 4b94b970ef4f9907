// Stand-in for the Play services measurement SDK's reporter: keeps the report requests handed to it, in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Reporter {
    public final List<CallbackHolder> reports = new ArrayList<>();

    public void report(CallbackHolder holder) {
        reports.add(holder);
    }
}
