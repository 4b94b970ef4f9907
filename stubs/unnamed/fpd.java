package unnamed;

import java.util.List;

/**
 * Stand-in for gRPC's subchannel address index (obfuscated name fpd, as its callers write it): the
 * group being tried (b) and the address within it (a).
 */
public final class fpd {
    public int a;
    public int b;
    public List<nvs> c;

    public fpd(List<nvs> groups) {
        this.c = groups;
    }

    /** Back to the first address of the first group. */
    public void c() {
        a = 0;
        b = 0;
    }

    /** The group being tried. */
    public nvs a() {
        return c.get(b);
    }
}
