// Stand-in for WorkManager's one-time work request builder under the app's name.
package unnamed;

import androidx.work.WorkRequest;

public final class OneTimeRequestBuilder extends RequestBuilder {
    public OneTimeRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    @Override
    public WorkRequest build() {
        return new WorkRequest(workerClass, inputData, constraints, initialDelayMillis, 0);
    }
}
