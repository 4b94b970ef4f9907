package unnamed;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Play services' audit client: there is no audit service here, so the requests it is
 * sent are kept in memory (logged) and each call succeeds.
 */
public final class AriClientImpl implements AriClient {
    /** The requests logged, in order. */
    public static final List<AuditRecordRequest> logged = new CopyOnWriteArrayList<>();

    public AriClientImpl(Activity activity) {
    }

    @Override
    public PendingTask logAuditRecord(AuditRecordRequest request) {
        logged.add(request);
        return PendingTask.forResult(null);
    }
}
