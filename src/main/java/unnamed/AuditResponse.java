package unnamed;

/**
 * A response that carries its payload as value.
 */
public final class AuditResponse {
    public final Object value;

    public AuditResponse(Object value) {
        this.value = value;
    }
}
