// Stand-in for the notifications library's preferences answer (obfuscated name hav): its entries (haz).
package unnamed;

import java.util.List;

public final class hav {
    public final List a;

    public hav(List a) {
        this.a = a;
    }
}
