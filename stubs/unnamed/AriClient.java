package unnamed;

/**
 * Stand-in for Play services' audit client: logs audit records.
 */
public interface AriClient {
    PendingTask logAuditRecord(AuditRecordRequest request);
}
