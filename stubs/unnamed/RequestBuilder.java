// Stand-in for WorkManager's work request builder under the app's name: the worker's input, its
// constraints and the delay before its first run.
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

public abstract class RequestBuilder {
    final Class<?> workerClass;
    Data inputData = Data.EMPTY;
    Constraints constraints = new Constraints.Builder().build();
    long initialDelayMillis;

    RequestBuilder(Class<?> workerClass) {
        this.workerClass = workerClass;
    }

    public void setInputData(Data inputData) {
        this.inputData = inputData;
    }

    public void setConstraints(Constraints constraints) {
        this.constraints = constraints;
    }

    public void setInitialDelay(long delay, TimeUnit unit) {
        this.initialDelayMillis = unit.toMillis(delay);
    }

    public abstract WorkRequest build();
}
