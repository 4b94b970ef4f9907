// Stand-in for the Play services measurement SDK's connection to the measurement service: the bound service (null when not connected), its logger
// and result store; each finished call stamps the time of the last task. Work for the service waits until it is connected; connect() binds the
// service that serviceFactory makes, if any.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public class ServiceConnectionManager implements MeasurementContext {
    public IMeasurementService service;
    public long lastTaskMillis;
    public ScheduledExecutorService scheduler;
    public Supplier<IMeasurementService> serviceFactory;
    public Context context;
    public String appId;
    public int availability;
    private final List<Runnable> pending = new ArrayList<>();
    private final MeasurementLog logger = new MeasurementLog();
    private final ResultStore store = new ResultStore();
    private final MeasurementConfig config = new MeasurementConfig();
    private PreferencesManager preferences;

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

    @Override
    public MeasurementConfig getConfigHelper() {
        return config;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public synchronized PreferencesManager getPreferencesManager() {
        if (preferences == null) {
            preferences = new PreferencesManager(context);
        }
        return preferences;
    }

    public ServiceEventPayload getSettings() {
        return appInfo(false);
    }

    public ServiceConnectionManager getServiceConnectionManager() {
        return this;
    }

    public ServiceConnectionManager getAnalytics() {
        return this;
    }

    /** Runs the work kept for the service, when connected. */
    public void flush() {
        if (service != null) {
            onServiceConnected(service);
        }
    }

    /** The request info of this app. */
    public ServiceEventPayload appInfo(boolean withTimestamp) {
        ServiceEventPayload payload = new ServiceEventPayload(appId);
        payload.timestamp = withTimestamp ? System.currentTimeMillis() : 0L;
        return payload;
    }

    public int serviceAvailability() {
        return availability;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }

    public void checkInitialized() {
        if (context == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void verifyThread() {
        checkOnWorkerThread();
    }

    public void verifyInitialized() {
        checkInitialized();
    }

    public boolean canUseService() {
        return service != null || serviceFactory != null;
    }

    public boolean isConnected() {
        return service != null;
    }

    /** Runs the work now when connected, else keeps it for the connection and connects. */
    public void runOnExecutor(Runnable work) {
        if (service != null) {
            work.run();
            return;
        }
        synchronized (pending) {
            pending.add(work);
        }
        connect();
    }

    public void connect() {
        if (service == null && serviceFactory != null) {
            onServiceConnected(serviceFactory.get());
        }
    }

    public void onServiceConnected(IMeasurementService connected) {
        service = connected;
        List<Runnable> work;
        synchronized (pending) {
            work = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : work) {
            runnable.run();
        }
    }

    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    public void stopService() {
        disconnect();
    }

    public void disconnect() {
        service = null;
        synchronized (pending) {
            pending.clear();
        }
    }

    /** Sends the event, if one is given, to the service for the app. */
    public void dispatchEvent(IMeasurementService target, Object event, ServiceEventPayload payload) throws RemoteException {
        if (event instanceof EventParcel) {
            target.sendEvent((EventParcel) event, payload.appId);
        }
    }
}
