// Stand-in for the app store update library: the app's handle on the store's update service.
package unnamed;

import android.content.Context;

public final class AppUpdateManager {
    public final Context context;
    public final UpdateService updateService;

    public AppUpdateManager(Context context, UpdateService updateService) {
        this.context = context;
        this.updateService = updateService;
    }

    public PendingTask getAppUpdateInfo() {
        return updateService.requestUpdateInfo(context.getPackageName());
    }

    public void registerListener(StateUpdateListener listener) {
        updateService.listeners.add(listener);
    }

    public void unregisterListener(StateUpdateListener listener) {
        updateService.listeners.remove(listener);
    }
}
