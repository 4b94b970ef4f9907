// Stand-in for the Play services measurement SDK's connection to the measurement service: the bound service (null when not connected), its logger
// and result store; each finished call stamps the time of the last task.
package unnamed;

import android.os.SystemClock;

public class ServiceConnectionManager implements MeasurementContext {
    public IMeasurementService service;
    public long lastTaskMillis;
    private final MeasurementLog logger = new MeasurementLog();
    private final ResultStore store = new ResultStore();

    public void onTaskComplete() {
        lastTaskMillis = SystemClock.elapsedRealtime();
    }

    @Override
    public MeasurementLog getLogger() {
        return logger;
    }

    @Override
    public ResultStore getStore() {
        return store;
    }
}
