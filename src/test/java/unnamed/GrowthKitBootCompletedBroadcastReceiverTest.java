/*
 * Checks that GrowthKitBootCompletedBroadcastReceiver answers boot and app-update broadcasts by
 * enqueuing the sync job as unique work, and ignores other actions. Each test starts from an empty
 * uniqueWork map on the WorkManager instance. It then checks what the receiver put in that map.
 * One test also checks the GnpSdk log, where a failure to get the job scheduler would show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.work.WorkManager;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitBootCompletedBroadcastReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The growth library's boot receiver, sent the system's broadcasts, reschedules its jobs through the DI's scheduler. */
@RunWith(RobolectricTestRunner.class)
public class GrowthKitBootCompletedBroadcastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WorkManager workManager;

    @Before
    public void clearWork() {
        workManager = WorkManager.getInstance(app);
        // Cleared so that each test's counts start from zero.
        workManager.uniqueWork.clear();
    }

    private boolean failureLogged() {
        // True when any GnpSdk log message starts with the scheduler lookup failure text.
        return ShadowLog.getLogsForTag("GnpSdk").stream().anyMatch(log -> log.msg.startsWith("Failed to get GrowthKitJobScheduler"));
    }

    @Test
    public void bootCompletedSchedulesTheJobsWithoutAFailure() {
        // Robolectric delivers the broadcast to the manifest receiver on the main looper, so the
        // looper is idled before checking.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();

        // The sync job is stored under SYNC_WORK with SyncWorker as its worker class.
        assertEquals(GrowthKitJobScheduler.SyncWorker.class.getName(), workManager.uniqueWork.get(GrowthKitJobScheduler.SYNC_WORK).workerClassName);
        assertFalse(failureLogged());
    }

    @Test
    public void updateSchedulesTooAndOtherActionsAreIgnored() {
        GrowthKitBootCompletedBroadcastReceiver receiver = new GrowthKitBootCompletedBroadcastReceiver();
        // The system's update broadcast names the package; the manifest's filter takes it.
        Intent replaced = new Intent("android.intent.action.PACKAGE_REPLACED", Uri.parse("package:" + app.getPackageName()));
        // Resolving the intent through the package manager confirms the manifest routes
        // PACKAGE_REPLACED for this package to the receiver; the receiver is then called directly.
        assertEquals(GrowthKitBootCompletedBroadcastReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(replaced, 0).get(0).activityInfo.name);
        receiver.onReceive(app, replaced);
        // Exactly one unique work entry is enqueued.
        assertEquals(1, workManager.uniqueWork.size());

        // The app's own update comes as MY_PACKAGE_REPLACED.
        workManager.uniqueWork.clear();
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        ShadowLooper.idleMainLooper();
        assertEquals(1, workManager.uniqueWork.size());

        workManager.uniqueWork.clear();
        // Neither an unrelated action nor an intent with no action enqueues anything.
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        receiver.onReceive(app, new Intent());
        assertTrue(workManager.uniqueWork.isEmpty());
    }
}
