/*
 * Connects the video processing code to a Flutter engine. On attach it stores the application
 * context that the task classes read and sets up the video processor host API on the binary
 * messenger. On detach it removes the API's handlers and cancels the coroutine scope.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.C;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class VideoProcessorPlugin implements FlutterPlugin {
    public static final kdb LOGGER = kdb.l("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin");
    /**
     * Set in onAttachedToEngine, and read by the tasks when opening or exporting a video.
     */
    public Context context;
    // Lazily created coroutine scope, cancelled when detached from the engine
    private final Lazy lazyState = LazyKt.lazy(() -> CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())));

    public final CoroutineScope getState() {
        return (CoroutineScope) this.lazyState.getValue();
    }

    /**
     * Suspending: reads the size, duration and first video format of the source, or gives null
     * when they can't be read.
     */
    public final Object readSourceVideo(String urlString, Continuation continuation) {
        ProcessStepBContinuation frame;
        if (continuation instanceof ProcessStepBContinuation && (((ProcessStepBContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ProcessStepBContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ProcessStepBContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MetadataReader retriever = frame.first;
        try {
            // The retriever is closed on every path that ends here, including the early null
            // return; a suspension leaves it open for the resumed call.
            try {
                if (frame.state == 0) {
                    ResultKt.throwOnFailure(result);
                    Uri uri = CommonUtils.toUri(urlString);
                    frame.value = uri;
                    retriever = new MetadataReaderBuilder(this.context, ClipSource.fromUri(uri)).build();
                    frame.first = retriever;
                    frame.state = 1;
                    result = Awaiter.await(retriever.retrieveDuration(), frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                if (frame.state == 1) {
                    ResultKt.throwOnFailure(result);
                    frame.offset = ((Number) result).longValue();

                    // Requests the track groups unless the retriever was already released.
                    MetadataSession session = retriever.session;
                    ListenableFuture trackGroupsFuture;
                    // Checking released and registering the future under one lock stops a release
                    // from landing between the two steps.
                    synchronized (session.lock) {
                        if (session.released) {
                            trackGroupsFuture = new ResultFuture(new IllegalStateException("Retriever is released."));
                        } else {
                            session.ensurePrepared();
                            ResultFuture future = new ResultFuture();
                            session.pendingFutures.add(future);
                            FutureCallbacks.addCallback(session.preparedFuture, new TrackGroupsCallback(future), DirectExecutor.INSTANCE);
                            trackGroupsFuture = future;
                        }
                    }
                    frame.state = 2;
                    result = Awaiter.await(trackGroupsFuture, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ResultKt.throwOnFailure(result);
                TrackGroupList trackGroups = (TrackGroupList) result;
                // Only format 0 of each track group is checked, and the first video format wins.
                Format videoFormat = null;
                for (int i = 0; i < trackGroups.length; i++) {
                    Format format = trackGroups.groupAt(i).formatAt(0);
                    if (MimeTypeUtils.isVideo(format.sampleMimeType)) {
                        videoFormat = format;
                        break;
                    }
                }
                SourceVideo sourceVideo;
                // Zero or negative dimensions count as unknown and give null rather than an error.
                if (videoFormat == null || videoFormat.width <= 0 || videoFormat.height <= 0) {
                    LOGGER.g().i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin", "readSourceVideo$<anonymous>", 289, "VideoProcessorPlugin.kt").q("Video dimensions are unknown");
                    sourceVideo = null;
                } else {
                    Uri uri = (Uri) frame.value;
                    // The size is only read for file URIs; other schemes report 0.
                    long fileSize = 0L;
                    if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
                        fileSize = new File(uri.getPath()).length();
                    }
                    sourceVideo = new SourceVideo(fileSize, frame.offset, videoFormat.width, videoFormat.height, videoFormat.frameRate);
                }
                retriever.close();
                return sourceVideo;
            } catch (Throwable t) {
                if (retriever != null) {
                    retriever.close();
                }
                throw t;
            }
        } catch (CancellationException e) {
            // Rethrowing lets coroutine cancellation propagate instead of turning into a null
            // result.
            throw e;
        } catch (Exception e) {
            LOGGER.g().h(e).i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin", "readSourceVideo", 310, "VideoProcessorPlugin.kt").q("Failed to read video metadata");
            return null;
        }
    }

    /**
     * Suspending: the source's duration in whole milliseconds, or null when it is unknown or
     * under 1 ms.
     */
    public final Object getDurationSeconds(String filePath, Continuation continuation) {
        ProcessStepAContinuation frame;
        if (continuation instanceof ProcessStepAContinuation && (((ProcessStepAContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ProcessStepAContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ProcessStepAContinuation(this, continuation);
        }
        Object result = frame.result;
        MetadataReader retriever = frame.exporter;
        try {
            if (frame.state == 0) {
                ResultKt.throwOnFailure(result);
                retriever = new MetadataReaderBuilder(this.context, ClipSource.fromUri(CommonUtils.toUri(filePath))).build();
                frame.exporter = retriever;
                frame.state = 1;
                result = Awaiter.await(retriever.retrieveDuration(), frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            ResultKt.throwOnFailure(result);
            long duration = ((Number) result).longValue();
            // TIME_UNSET marks an unknown duration. The microseconds are truncated to
            // milliseconds, so 61,500 gives 61 and 999 gives 0, which becomes null.
            Long durationMs = null;
            if (duration != C.TIME_UNSET && duration / 1000 > 0) {
                durationMs = duration / 1000;
            }
            retriever.close();
            return durationMs;
        } catch (Throwable t) {
            if (retriever != null) {
                retriever.close();
            }
            throw t;
        }
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        binding.getClass();
        Context context = binding.getApplicationContext();
        context.getClass();
        this.context = context;
        CommonUtils.setUpVideoProcessorApi(binding.getBinaryMessenger(), this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        binding.getClass();
        // Passing null unregisters this instance as the API handler.
        CommonUtils.setUpVideoProcessorApi(binding.getBinaryMessenger(), null);
        // Because the scope is lazy, detaching before any use creates it just to cancel it.
        CoroutineScopeKt.cancel(getState(), null);
    }
}
