// Stand-in for the Play services audit API's result, as the task hands it on.
package unnamed;

public final class AuditResponse {
    public final AuditPayload payload;

    public AuditResponse(AuditPayload payload) {
        this.payload = payload;
    }
}
