/*
 * Wraps a source provider into a ReferrerSupplier, in a form chosen by the case id. Case 0 hands
 * over a lazy wrapper of the source. Case 1 hands over the value the source provides at call time.
 * Any other id hands over the source provider itself. provide delegates to resolve for every id.
 */
package unnamed;

public final class ProvidedValueFactory implements ComponentHolder2 {
    private final int caseId;
    private final ComponentHolder2 source;

    public ProvidedValueFactory(final ComponentHolder2 source, int case_id) {
        caseId = case_id;
        // A null source fails here at construction through getClass, not later.
        source.getClass();
        this.source = source;
    }

    public ProvidedValueFactory(final ComponentHolder2 source, int case_id, char[] what) {
        caseId = case_id;
        source.getClass();
        this.source = source;
    }

    public ProvidedValueFactory(final ComponentHolder2 source, int case_id, byte[] pie) {
        caseId = case_id;
        source.getClass();
        this.source = source;
    }

    @Override
    public final Object provide() {
        switch (caseId) {
            case 0:
                return resolve();
            case 1:
                return resolve();
            default:
                return resolve();
        }
    }

    public final ReferrerSupplier resolve() {
        switch (caseId) {
            case 0:
                return ReferrerSupplier.of(Providers.lazy(source));
            case 1:
                // Only this case calls provide on the source, once per resolve call.
                return ReferrerSupplier.of(source.provide());
            default:
                return ReferrerSupplier.of(source);
        }
    }
}
