/*
 * Stores the resume value and re-enters owner.b with this object.
 */
package unnamed;

final class ContinuationState extends oke {
    Object result;
    int suspendState;
    final edl owner;

    public ContinuationState(edl edl2, ojr continuation) {
        super(continuation);
        this.owner = edl2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets only the sign bit; the lower bits are kept.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
