package unnamed;

/**
 * Stand-in for Play services' audit-record request: the write mode (1 immediate, 2 deferred), the
 * component, the account, the records and the audit token.
 */
public final class AuditRecordRequest {
    public final int writeMode;
    public final int componentId;
    public final String accountName;
    public final byte[][] records;
    public final byte[] auditToken;

    public AuditRecordRequest(int writeMode, int componentId, String accountName, byte[][] records, Object unused, byte[] auditToken) {
        this.writeMode = writeMode;
        this.componentId = componentId;
        this.accountName = accountName;
        this.records = records;
        this.auditToken = auditToken;
    }
}
