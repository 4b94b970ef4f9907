/*
 * Exposes two Charset constants, assigned in a static initializer. The initializer first reads
 * h.a, takes the constants from c and p, and then constructs one instance each of l, m and k.
 */
package j$.nio.charset;

import j$.sun.nio.cs.c;
import j$.sun.nio.cs.h;
import j$.sun.nio.cs.k;
import j$.sun.nio.cs.l;
import j$.sun.nio.cs.m;
import j$.sun.nio.cs.p;

import java.nio.charset.Charset;

public final class StandardCharsets {
    public static final Charset ISO_8859_1;
    public static final Charset UTF_8;

    static {
        // Reading the field forces initialization of its class.
        int ignored = h.a;
        ISO_8859_1 = c.a;
        UTF_8 = p.a;
        // These instances are discarded, so only the side effects of construction matter.
        new l();
        new m();
        new k();
    }
}
