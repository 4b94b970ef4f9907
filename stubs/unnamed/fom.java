// Stand-in for the growth library: the registry of promo hosts (obfuscated name fom); d adds a host, e removes it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class fom {
    public final List<Object> hosts = new ArrayList<>();

    public void d(Object host) {
        hosts.add(host);
    }

    public void e(Object host) {
        hosts.remove(host);
    }
}
