package unnamed

/** The transfer got the server's response: status code, headers and body. */
class HttpResultState(val upload: UploadRequest, val httpResult: EventDispatcher) : ResponseState()
