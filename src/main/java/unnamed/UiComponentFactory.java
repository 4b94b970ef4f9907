/*
 * Supplies one object per caseId through nmn.a(). Cases 0 to 2, and any value not listed, give an
 * lbs UI type. Case 18 reads a Long flag, and the other cases build executors, configured builder
 * results or fresh instances. The three UiTypeHolder classes keep one factory each, for cases 0, 1
 * and 2.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class UiComponentFactory implements nmn {
    /**
     * Fixed at construction; it decides every result of a().
     */
    private final int caseId;

    public UiComponentFactory(int i) {
        this.caseId = i;
    }

    // Uses the cached flag 9 when present, otherwise obtains it by name with 3600000L.
    public static final Long getLongFlagValue() {
        nro flags = nrn.a.b;
        Object obj = nro.b.get(9);
        // The cast to ixc applies to both the cached object and the one just obtained, and l(null)
        // produces the returned Long.
        return ((ixc) (obj == null ? nro.a.b(9, "45427103", 3600000L) : obj)).l(null);
    }

    @Override
    public final Object a() {
        switch (this.caseId) {
            case 0:
                return lbs.UITYPE_GM_TAP_TARGET;
            case 1:
                return lbs.UITYPE_GM_DIALOG;
            case 2:
                return lbs.UITYPE_GM_TOOLTIP;
            case 3:
                // Each call in case 3 creates a new pool of four threads, wrapped by ldl.Q, so
                // repeated calls give separate pools.
                Object executor = ldl.Q(Executors.newFixedThreadPool(4));
                executor.getClass();
                return executor;
            case 4:
                Object instance = emr.b;
                instance.getClass();
                return instance;
            case 5:
                return new odt(0);
            case 6:
                return new eqo();
            case 7:
                // Cases 7 and 9 both set b to 3 on an isq, but take it from different sources and
                // finish with b() and a() respectively.
                isq d = inu.d();
                d.b = 3;
                return d.b();
            case 8:
                irw d2 = irx.d();
                d2.d = 3;
                d2.b(true);
                return d2.a();
            case 9:
                isq d3 = isr.d();
                d3.b = 3;
                return d3.a();
            case 10:
                irh d4 = iri.d();
                d4.e = 3;
                return d4.a();
            case 11:
                isw d5 = isx.d();
                d5.e = 3;
                return d5.a();
            case 12:
                return new StyledAttributes();
            case 13:
                return new glt();
            case 14:
                return new gqh(1);
            case 15:
                return new gqh(0);
            case 16:
                return new gqp();
            case 17:
                return new ozm();
            case 18:
                return getLongFlagValue();
            case 19:
                return new kpz((char[]) null);
            // Any caseId outside 0 to 19, negatives included, gives the custom UI type.
            default:
                return lbs.UITYPE_GNP_CUSTOM_UI;
        }
    }
}
