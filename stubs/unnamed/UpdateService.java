// Stand-in for the app store's in-app update service. The store offers no version until one is
// published to it (offeredVersionCode, 0 by default), so by default it answers that no update is
// available. Install progress is reported to the registered listeners as the store moves an update
// on; a null connection stands for a store that can't be reached.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class UpdateService {
    public static final UpdateLogger logger = new UpdateLogger("AppUpdateService");

    final Context context;
    public StoreConnection connection = new StoreConnection();
    public long offeredVersionCode;
    public long offeredSinceMillis;
    public int installStatus;
    public long bytesDownloaded;
    public long totalBytesToDownload;
    final Set<StateUpdateListener> listeners = new CopyOnWriteArraySet<>();

    public UpdateService(Context context) {
        this.context = context;
    }

    public static PendingTask failedTask() {
        return PendingTask.forFailure(new IllegalStateException("The app store's update service is not available."));
    }

    PendingTask requestUpdateInfo(String packageName) {
        if (connection == null) {
            return failedTask();
        }
        long installedVersionCode;
        try {
            installedVersionCode = context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return PendingTask.forFailure(e);
        }
        boolean running = installStatus == 1 || installStatus == 2 || installStatus == 3 || installStatus == 11;
        boolean offered = offeredVersionCode > installedVersionCode;
        int availability = running ? 3 : offered ? 2 : 1;
        Integer stalenessDays = offered ? (int) ((System.currentTimeMillis() - offeredSinceMillis) / 86_400_000L) : null;
        PendingIntent flexible = availability == 2 ? storeIntent(packageName, 0) : null;
        PendingIntent immediate = availability == 2 ? storeIntent(packageName, 1) : null;
        return PendingTask.forResult(new UpdateInfo(availability, installStatus, stalenessDays, flexible, immediate));
    }

    private PendingIntent storeIntent(String packageName, int updateType) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        return PendingIntent.getActivity(context, updateType, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /** Moves the update on to status, as the store does while it downloads and installs it. */
    public void reportProgress(int status, long downloaded, long total) {
        installStatus = status;
        bytesDownloaded = downloaded;
        totalBytesToDownload = total;
        InstallProgress progress = new InstallProgress(status, downloaded, total);
        for (StateUpdateListener listener : listeners) {
            listener.onStateUpdate(progress);
        }
    }
}
