// Stand-in for the Play services audit API's result, as the task hands it on: its payload.
package unnamed;

public final class AuditResponse {
    public final Object value;

    public AuditResponse(Object value) {
        this.value = value;
    }
}
