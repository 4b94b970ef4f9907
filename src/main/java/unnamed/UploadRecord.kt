package unnamed

import java.io.File

/** One task's upload as the worker read it from its input. */
data class UploadRecord(
  val taskId: String,
  val sessionUrl: String,
  val file: File,
  val length: Long,
  val headers: HeadersBuilder,
)
