/*
 * Helpers that find and reuse an app task by its base activity, and close the app's other tasks
 * and tracked activities. startActivityInTask ties them together: it looks up a task with
 * findAppTask, starts the intent there when one is found, and otherwise clears the other tasks
 * with finishOtherTasks before a plain start. Nothing here adds to the shared activeActivities
 * set; finishOtherTasks only reads it.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TaskUtils {
    public static final Set activeActivities = new HashSet();

    public static int getTaskId(android.app.ActivityManager.AppTask appTask) {
        // API 29 and above read taskId, older levels read persistentId; callers compare the result
        // with Activity.getTaskId.
        return Build.VERSION.SDK_INT >= 29
                ? appTask.getTaskInfo().taskId
                : appTask.getTaskInfo().persistentId;
    }

    public static android.app.ActivityManager.AppTask findAppTask(Context context, String className) {
        android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(
                "activity");
        List<android.app.ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        Iterator<android.app.ActivityManager.AppTask> it = appTasks.iterator();

        android.app.ActivityManager.AppTask appTask;
        while (true) {
            // Resetting appTask before the hasNext check makes an exhausted list return null,
            // while a match breaks out with the task still set, so the first matching task wins.
            appTask = null;
            if (!it.hasNext()) {
                break;
            }
            appTask = it.next();
            ComponentName componentName = appTask.getTaskInfo().baseActivity;
            // A task with no base activity is skipped.
            if (componentName != null && componentName.equals(new ComponentName(context, className))) {
                break;
            }
        }

        return appTask;
    }

    public static void finishOtherTasks(Activity activity) {
        android.app.ActivityManager activityManager = (android.app.ActivityManager) activity.getApplicationContext()
                .getSystemService("activity");
        List<android.app.ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        for (android.app.ActivityManager.AppTask appTask : appTasks) {
            // Every task except the caller's own is finished and removed.
            if (getTaskId(appTask) != activity.getTaskId()) {
                appTask.finishAndRemoveTask();
            }
        }

        // Then each tracked activity is finished, whatever task it belongs to.
        for (Activity act : (Set<Activity>) activeActivities) {
            act.finish();
        }
    }

    public static boolean startActivityInTask(Activity currentActivity, Intent intent, String targetClassName) {
        boolean finishedOtherTask = true;
        android.app.ActivityManager.AppTask targetTask = findAppTask(currentActivity.getApplicationContext(), targetClassName);

        if (targetTask != null) {
            // Drop FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_NEW_DOCUMENT.
            int currentFlags = intent.getFlags() & 0xeff7ffff;
            intent.setFlags(currentFlags);
            targetTask.startActivity(currentActivity, intent, null);
            // True only when the found task is the caller's own; for example, caller task 12 and
            // target task 7 give false.
            finishedOtherTask = getTaskId(targetTask) == currentActivity.getTaskId();
        } else {
            // With no matching task, the other tasks are closed first and the method returns true.
            finishOtherTasks(currentActivity);
            currentActivity.startActivity(intent);
        }
        return finishedOtherTask;
    }
}
