package unnamed

/** What preparing an upload gave: the upload to run, or the worker's result already. */
sealed class PrepareResult
