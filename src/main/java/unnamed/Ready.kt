package unnamed

/** The upload is ready to run. */
class Ready(val uploadRecord: UploadRecord) : PrepareResult()
