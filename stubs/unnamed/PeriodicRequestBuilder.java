// Stand-in for WorkManager's periodic work request builder under the app's name: the work runs
// again after each repeat interval.
package unnamed;

import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

public final class PeriodicRequestBuilder extends RequestBuilder {
    private final long repeatIntervalMillis;

    public PeriodicRequestBuilder(Class<?> workerClass, long repeatInterval, TimeUnit unit) {
        super(workerClass);
        this.repeatIntervalMillis = unit.toMillis(repeatInterval);
    }

    @Override
    public WorkRequest build() {
        return new WorkRequest(workerClass, inputData, constraints, initialDelayMillis, repeatIntervalMillis);
    }
}
