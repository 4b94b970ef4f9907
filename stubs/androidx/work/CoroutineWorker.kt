// Stand-in for WorkManager's CoroutineWorker: runs the suspending doWork until it ends or the
// work is stopped, which cancels it.
package androidx.work

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
  @Volatile private var job: Job? = null
  @Volatile private var stopped = false

  abstract suspend fun doWork(): Result

  override fun startWork(): Result = runBlocking {
    job = coroutineContext[Job]
    if (stopped) job?.cancel()
    doWork()
  }

  override fun stop() {
    stopped = true
    job?.cancel()
  }
}
