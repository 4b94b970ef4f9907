package unnamed

/** How a transfer ended: with the server's response or with a transfer failure. */
sealed class ResponseState
