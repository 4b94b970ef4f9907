/*
 * Runs one background file upload as a WorkManager coroutine worker. prepareUpload checks the
 * worker's input data and turns it into an UploadRecord, or into a finished Result when input is
 * missing or the file is absent. doWork then marks the task uploading, streams the file through a
 * rate-limited source into a request built by the factory, and awaits it through
 * trackAndAwaitUpload. handleResponse maps an HTTP result or a transfer error into output data.
 * Outcomes are written to both the status DAO and the transfer repository, stamped with the
 * injected clock.
 */
package com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.io.File
import java.io.InputStream
import java.time.Clock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.ContentSource
import unnamed.Finished
import unnamed.HeadersBuilder
import unnamed.HttpResultState
import unnamed.ClassLogger
import unnamed.PrepareResult
import unnamed.RateLimitedByteSource
import unnamed.Ready
import unnamed.RequestFactory2
import unnamed.ResponseState
import unnamed.TransferErrorState
import unnamed.TrackAndAwaitUploadCoroutine
import unnamed.TransferRepository
import unnamed.UploadRecord
import unnamed.UploadRequest
import unnamed.UploadState
import unnamed.UploadStatus
import unnamed.UploadProgressEvents.buildErrorEvent as buildFailureResult
import unnamed.UploadProgressEvents.buildProgressEvent as buildOutputData
import unnamed.UploadProgressEvents.toEpochMillis
import unnamed.VideoUploadDao

/**
 * The collaborators are constructor parameters, so WorkManager's default reflective factory cannot
 * build this worker; a custom factory must supply them.
 */
class ScottyUploadWorker(
  context: Context,
  parameters: WorkerParameters,
  private val requestFactory: RequestFactory2,
  val statusStore: VideoUploadDao,
  val clock: Clock,
  val transferRepository: TransferRepository,
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result {
    // A Finished result returns at once, before any UPLOADING status is written.
    val uploadRecord =
      when (val result = prepareUpload()) {
        is Ready -> result.uploadRecord
        is Finished -> return result.result
      }

    // UPLOADING is recorded in the DAO and then in the repository before the file is opened.
    statusStore.updateTaskStatus(
      uploadRecord.taskId,
      UploadState.UPLOADING,
      toEpochMillis(clock),
      null,
      null,
      null,
    )

    transferRepository.setStatus(uploadRecord.taskId, UploadStatus.UPLOADING, null, null, null)

    return try {
      // use closes the rate-limited source once tracking returns or throws.
      RateLimitedByteSource(ContentSource(uploadRecord.file))
        .use { rateLimited ->
          val request = requestFactory.createRequest(
            uploadRecord.sessionUrl,
            uploadRecord.headers,
            rateLimited,
          )

          trackAndAwaitUpload(
            taskId = uploadRecord.taskId,
            totalLength = uploadRecord.length,
            request = request,
          )
        }
    } catch (cancellation: CancellationException) {
      // Record the interruption even though the coroutine is being cancelled.
      withContext(NonCancellable) {
        statusStore.updateTaskStatus(
          uploadRecord.taskId,
          UploadState.FAILED,
          toEpochMillis(clock),
          null,
          null,
          null,
        )
      }
      // Kotlin's coroutine CancellationException is this same Java type, so coroutine cancellation
      // lands here; rethrowing lets the worker stop instead of returning a result.
      throw cancellation
    } catch (e: Exception) {
      // Any other failure is logged, and a null exception message falls back to a fixed text under
      // the code TRANSFER_EXCEPTION.
      logger.atSevere().withCause(e).log("Failed to process transfer for task %s", uploadRecord.taskId)

      val errorMessage = e.message ?: "Failed to process transfer"
      statusStore.updateTaskStatus(
        uploadRecord.taskId,
        UploadState.FAILED,
        toEpochMillis(clock),
        null,
        errorMessage,
        "TRANSFER_EXCEPTION",
      )

      transferRepository.setStatus(
        uploadRecord.taskId,
        UploadStatus.FAILED,
        null,
        "TRANSFER_EXCEPTION",
        errorMessage,
      )

      buildFailureResult(
        uploadRecord.taskId,
        errorMessage,
        "TRANSFER_EXCEPTION",
        uploadRecord.length,
        inputData,
      )
    }
  }

  /**
   * Runs the transfer with a reporting job that stores its progress, then handles the response
   * once that job is done.
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun trackAndAwaitUpload(taskId: String, totalLength: Long, request: UploadRequest): Result =
    coroutineScope(
      TrackAndAwaitUploadCoroutine(this, taskId, totalLength, request, null) as suspend CoroutineScope.() -> Result
    )

  /**
   * Writes FAILED with the given message and code to both stores; the failure Result gets 0 where
   * doWork's exception path passes the file length.
   */
  suspend fun reportFailure(
    taskId: String,
    errorMessage: String,
    errorCode: String,
  ): Result {
    statusStore.updateTaskStatus(
      taskId,
      UploadState.FAILED,
      toEpochMillis(clock),
      null,
      errorMessage,
      errorCode,
    )

    transferRepository.setStatus(taskId, UploadStatus.FAILED, null, errorCode, errorMessage)

    return buildFailureResult(taskId, errorMessage, errorCode, 0L, inputData)
  }

  /**
   * Turns the final response into a Result, writing the outcome to both stores. Transferred bytes
   * are clamped to 0..totalLength; with totalLength 0 the range is 0..0, so bytes and progress are
   * both 0.
   */
  suspend fun handleResponse(
    taskId: String,
    totalLength: Long,
    response: ResponseState,
  ): Result = when (response) {
    is HttpResultState -> {
      val httpResult = response.httpResult
      // The body stream is the result's tag, and only its first 1000 characters are kept.
      val body = readBodySafely(httpResult.tag as InputStream)
      val transferredBytes =
        response.upload.bytesTransferred().coerceIn(0L, maxOf(0L, totalLength))
      // The status code comes from logLevel; any 2xx code counts as success.
      val statusCode = httpResult.logLevel
      val isSuccess = statusCode in 200..299
      // On success with a known length the full length and progress 1.0 are reported; otherwise,
      // for example, 250 of 1000 bytes gives 0.25, with message "Upload failed with HTTP code 500"
      // and code "HTTP_500".
      val outputData = buildOutputData(
        taskId,
        if (isSuccess && totalLength > 0L) totalLength else transferredBytes,
        totalLength,
        if (isSuccess) 1.0 else if (totalLength > 0L) transferredBytes.toDouble() / totalLength else 0.0,
        body,
        if (isSuccess) null else "Upload failed with HTTP code $statusCode",
        if (isSuccess) null else "HTTP_$statusCode",
        inputData,
      )
      // Values are read back from outputData, so the stores hold what the Result carries.
      val responseBody = outputData.getString("scottyResponseBody")
      if (statusCode in 200..299) {
        // Progress is set to the full length before the COMPLETED status is written.
        transferRepository.setProgress(taskId, totalLength, totalLength)

        statusStore.updateProgress(
          taskId,
          totalLength,
          1.0,
          toEpochMillis(clock),
          totalLength,
        )

        statusStore.updateTaskStatus(
          taskId,
          UploadState.COMPLETED,
          toEpochMillis(clock),
          responseBody,
          null,
          null,
        )

        transferRepository.setStatus(taskId, UploadStatus.COMPLETED, responseBody, null, null)

        Result.success(outputData)
      } else {
        val errorMessage = outputData.getString("errorMessage")
        val errorCode = outputData.getString("errorCode")
        statusStore.updateTaskStatus(
          taskId,
          UploadState.FAILED,
          toEpochMillis(clock),
          responseBody,
          errorMessage,
          errorCode,
        )

        transferRepository.setStatus(taskId, UploadStatus.FAILED, responseBody, errorCode, errorMessage)

        Result.failure(outputData)
      }
    }

    is TransferErrorState -> {
      // Same clamp as the HTTP case; a missing error code on the exception falls back to
      // TRANSFER_EXCEPTION.
      val transferredBytes =
        response.upload.bytesTransferred().coerceIn(0L, maxOf(0L, totalLength))
      val progress = if (totalLength > 0L) transferredBytes.toDouble() / totalLength else 0.0
      val message = response.exception.message ?: "Transfer exception occurred"
      val code = response.exception.errorCode?.name ?: "TRANSFER_EXCEPTION"
      val outputData = buildOutputData(
        taskId,
        transferredBytes,
        totalLength,
        progress,
        null,
        message,
        code,
        inputData,
      )
      val errorMessage = outputData.getString("errorMessage")
      val errorCode = outputData.getString("errorCode")
      statusStore.updateTaskStatus(
        taskId,
        UploadState.FAILED,
        toEpochMillis(clock),
        null,
        errorMessage,
        errorCode,
      )

      transferRepository.setStatus(taskId, UploadStatus.FAILED, null, errorCode, errorMessage)

      Result.failure(outputData)
    }
  }

  // Reads at most the first 1000 characters of the body; read errors are logged and give null.
  private fun readBodySafely(body: InputStream): String? {
    return runCatching {
      body.bufferedReader().use { reader ->
        val buffer = CharArray(1000)
        var totalRead = 0

        // A single read may return fewer characters than asked, so reading loops until 1000 are
        // read or the stream ends with -1.
        while (totalRead < 1000) {
          val count = reader.read(buffer, totalRead, 1000 - totalRead)
          if (count <= 0) {
            break
          }
          totalRead += count
        }

        // An empty body yields null rather than an empty string.
        if (totalRead > 0) String(buffer, 0, totalRead) else null
      }
    }.getOrElse { throwable ->
      logger.atSevere().withCause(throwable).log("Failed to read response body safely")
      null
    }
  }

  /**
   * Checks the input in order. A missing taskId fails without writing any status, since there is
   * no id to record it under; each later check records FAILED through reportFailure.
   */
  suspend fun prepareUpload(): PrepareResult {
    val taskId =
      inputData.getString("taskId")
        ?.takeIf(String::isNotEmpty)
        ?: return Finished(Result.failure())

    val localFilePath =
      inputData.getString("localFilePath")
        ?.takeIf(String::isNotEmpty)
        ?: return Finished(reportFailure(taskId, "Missing local file path", "INVALID_ARGUMENT"))

    val sessionUrl =
      inputData.getString("scottySessionUrl")
        ?.takeIf(String::isNotEmpty)
        ?: return Finished(reportFailure(taskId, "Missing Scotty session URL", "INVALID_ARGUMENT"))

    val file = File(localFilePath)
    // The path must name an existing regular file; a directory is rejected too.
    if (!file.exists() || !file.isFile) {
      return Finished(reportFailure(taskId, "Local file does not exist", "FILE_NOT_FOUND"))
    }

    // Input entries keyed "header_<name>" become request headers.
    val headers = HeadersBuilder()
    // For example "header_Content-Type" becomes header "Content-Type"; entries whose value is not
    // a String are skipped.
    for ((key, value) in inputData.keyValueMap) {
      if (key.startsWith("header_") && value is String) {
        headers.add(key.removePrefix("header_"), value)
      }
    }

    // The length is taken here, once, and used later as the total for progress.
    return Ready(
      UploadRecord(
        taskId = taskId,
        sessionUrl = sessionUrl,
        file = file,
        length = file.length(),
        headers = headers,
      )
    )
  }

  companion object {
    /**
     * Shared by every worker instance for the severe logs in doWork and readBodySafely.
     */
    val logger: ClassLogger =
      ClassLogger.forClassName("com/google/nbu/paisa/flutter/manzana/plugin/scottyvideoupload/ScottyUploadWorker")
  }
}
