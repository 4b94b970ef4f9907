// Stand-in for the notifications library: a thread event (obfuscated name hdy); a() starts its builder hdx.
package unnamed;

import java.util.List;

public final class hdy {
    public final int type;
    public final int count;
    public final String action;
    public final hqh account;
    public final List threadIds;
    public final mse log;
    public final Object removal;

    hdy(int type, int count, String action, hqh account, List threadIds, mse log, Object removal) {
        this.type = type;
        this.count = count;
        this.action = action;
        this.account = account;
        this.threadIds = threadIds;
        this.log = log;
        this.removal = removal;
    }

    public static hdx a() {
        return new hdx();
    }
}
