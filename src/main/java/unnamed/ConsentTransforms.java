package unnamed;

/**
 * Steps of the consent look-up. Kind 19: whether the stored consent time counts, that is the
 * merchant consented at or after the earliest time the micro-app asks for.
 */
public final class ConsentTransforms implements kko {
    private final TimestampProto earliest;
    private final int kind;

    public ConsentTransforms(ConsentRepositoryImpl repository, TimestampProto earliest, int kind) {
        this.earliest = earliest;
        this.kind = kind;
    }

    @Override
    public ListenableFuture a(Object value) {
        switch (kind) {
            case 19:
                long consentSeconds = (Long) value;
                return FutureCallbacks.immediateFuture(consentSeconds != 0 && consentSeconds >= earliest.seconds);
            default:
                throw new IllegalStateException("Unknown consent step " + kind);
        }
    }
}
