package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Success listener of a usage report: records the report's time as the helper's last report time.
 */
public final class UsageCallback implements OnSuccessListener {
    private final PigeonChannelHelper helper;
    private final long time;
    private final int kind;

    public UsageCallback(PigeonChannelHelper helper, long time, int kind) {
        this.helper = helper;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((AtomicLong) helper.state).set(time);
    }
}
