// Stand-in for the notifications library: the ids of the threads shown per account (kpz's other role: ad the ids of an account).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ThreadIdStore {
    public final Map<hqh, List<String>> threadIds = new HashMap<>();

    public jxb ad(hqh account) {
        return jxb.copyOf(threadIds.getOrDefault(account, new ArrayList<>()).toArray());
    }
}
