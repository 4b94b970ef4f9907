package unnamed

import android.content.Context
import android.os.Build

import java.util.concurrent.Executor

import kotlinx.coroutines.asCoroutineDispatcher

object WorkForegroundHelper {

    const val NO_FLAGS = 0

    private val TAG = WorkLogger.tag("WorkForegroundRunnable")

    /**
     * Runs the foreground update for [workSpec] on the executor of [future] when the work
     * needs it and the device runs below Android 12.
     */
    suspend fun setForegroundIfNeeded(
        context: Context,
        workSpec: WorkDefinition,
        foregroundUpdater: WorkerHandle,
        notificationManager: NotificationUpdater,
        future: CallbackList,
    ) {
        // Nothing runs on Android 12 and later, or when the work does not need the foreground. In
        // that case the call returns at once.
        if (workSpec.needsForeground && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val executor = future.executor as Executor
            // The update runs on the future's executor, and the caller suspends until it finishes.
            CoroutineOps.withContext(
                executor.asCoroutineDispatcher(),
                ForegroundUpdateBlock(
                    foregroundUpdater,
                    workSpec,
                    notificationManager,
                    context,
                    null,
                    0,
                ),
            )
        }
    }
}
