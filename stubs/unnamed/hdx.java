// Stand-in for the notifications library: the builder of a thread event (obfuscated name hdx).
package unnamed;

import java.util.List;

public final class hdx {
    public int g;
    public String a;
    public hqh b;
    public Object f;
    private int count;
    private List threadIds;
    private mse log;

    public void e(int count) {
        this.count = count;
    }

    public void f(List threadIds) {
        this.threadIds = threadIds;
    }

    public void d(mse log) {
        this.log = log;
    }

    public hdy a() {
        return new hdy(g, count, a, b, threadIds, log, f);
    }
}
