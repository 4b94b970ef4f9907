package unnamed

import android.content.Context
import android.net.Uri

import androidx.media3.common.C

import com.google.common.flogger.GoogleLogger

import io.flutter.embedding.engine.plugins.FlutterPlugin

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class VideoProcessorPlugin : FlutterPlugin {
    lateinit var context: Context
    private val lazyState: Lazy<Any?> = lazy(ScopeInitializer(16))

    companion object {
        @JvmField
        val LOGGER: GoogleLogger =
            GoogleLogger.forInjectedClassName("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin")
    }

    val state: CoroutineScope
        get() = lazyState.value as CoroutineScope

    suspend fun readSourceVideo(urlString: String?): SourceVideo? =
        try {
            val uri: Uri = CommonUtils.toUri(urlString)
            // use closes the retriever on every path, including the early null return.
            MetadataReaderBuilder(context, MediaRequest.fromUri(uri)).build().use { retriever ->
                val duration = (Awaiter.await(retriever.retrieveDuration()) as Number).toLong()

                // Requests the track groups unless the retriever was already released.
                val session = retriever.session
                // Checking released and registering the future under one lock stops a release from
                // landing between the two steps.
                val trackGroupsFuture = synchronized(session.lock) {
                    if (session.released) {
                        ResultFuture(IllegalStateException("Retriever is released."))
                    } else {
                        session.ensurePrepared()
                        val future = ResultFuture()
                        session.pendingFutures.add(future)
                        FutureUtils.addCallback(
                            session.preparedFuture,
                            TrackGroupsCallback(future),
                            ImmediateExecutor.INSTANCE,
                        )
                        future
                    }
                }

                val trackGroups = Awaiter.await(trackGroupsFuture) as TrackGroupList
                // Only format 0 of each track group is checked, and the first video format wins.
                val formats = (0 until trackGroups.length).map { trackGroups.groupAt(it).formatAt(0) }
                val videoFormat = formats.firstOrNull { MimeTypeUtils.isVideo(it.sampleMimeType) }
                // Zero or negative dimensions count as unknown and give null rather than an error.
                if (videoFormat == null || videoFormat.width <= 0 || videoFormat.height <= 0) {
                    LOGGER.g()
                        .withInjectedLogSite(
                            "com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin",
                            "readSourceVideo\$<anonymous>",
                            289,
                            "VideoProcessorPlugin.kt",
                        )
                        .log("Video dimensions are unknown")
                    return@use null
                }

                // The size is only read for file URIs; other schemes report 0.
                val fileSize = if (uri.scheme == "file") {
                    uri.path?.let { File(it).length() } ?: 0L
                } else {
                    0L
                }
                SourceVideo(fileSize, duration, videoFormat.width, videoFormat.height, videoFormat.frameRate)
            }
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate instead of turning into a null
            // result.
            throw e
        } catch (e: Exception) {
            LOGGER.g().withCause(e)
                .withInjectedLogSite(
                    "com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin",
                    "readSourceVideo",
                    310,
                    "VideoProcessorPlugin.kt",
                )
                .log("Failed to read video metadata")
            null
        }

    suspend fun getDurationSeconds(filePath: String?): Long? =
        MetadataReaderBuilder(context, MediaRequest.fromUri(CommonUtils.toUri(filePath))).build().use { retriever ->
            val duration = (Awaiter.await(retriever.retrieveDuration()) as Number).toLong()
            // TIME_UNSET marks an unknown duration. Milliseconds are truncated to seconds, so
            // 61500 gives 61 and 999 gives 0, which becomes null.
            if (duration != C.TIME_UNSET) {
                (duration / 1000).takeIf { it > 0 }
            } else {
                null
            }
        }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        CommonUtils.setUpVideoProcessorApi(binding.binaryMessenger, this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Passing null unregisters this instance as the API handler.
        CommonUtils.setUpVideoProcessorApi(binding.binaryMessenger, null)
        // Because lazyState is lazy, detaching before any use creates the scope just to cancel it.
        state.cancel()
    }
}
