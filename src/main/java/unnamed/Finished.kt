package unnamed

import androidx.work.ListenableWorker

/** The worker is done before any transfer, with this result. */
class Finished(val result: ListenableWorker.Result) : PrepareResult()
