package unnamed

/** The transfer failed before a response. */
class TransferErrorState(val upload: UploadRequest, val exception: TransferException) : ResponseState()
