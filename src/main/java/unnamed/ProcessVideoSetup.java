/*
 * Builds and starts a media export on the main thread from the values ProcessVideoPrepare
 * computed. The input path and any trim bounds become a clip, and the include-audio flag and any
 * video effects are attached to it. Output MIME types, an encoder bitrate and an exact-duration
 * muxer factory are set on the exporter as needed. An ExportListener is registered before the
 * start, so the result reaches the reply. An exception while building or starting is reported
 * through reply.onError with EXPORT_FAILED; completion and export errors arrive later through the
 * listener.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ProcessVideoSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    final String inputPath;
    final Long startMillis;
    final Long endMillis;
    final boolean includeAudio;
    final List videoEffects;
    final VideoProcessorPlugin plugin;
    final Integer videoBitrate;
    final VideoProcessRequest options;
    final String outputPath;
    final ErrorCallback reply;
    final Long maxFileSizeBytes;

    public ProcessVideoSetup(String inputPath,
                       Long startMillis,
                       Long endMillis,
                       boolean includeAudio,
                       List videoEffects,
                       VideoProcessorPlugin plugin,
                       Integer videoBitrate,
                       VideoProcessRequest options,
                       String outputPath,
                       ErrorCallback reply,
                       Long maxFileSizeBytes,
                       Continuation completion) {
        super(2, completion);
        this.inputPath = inputPath;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.includeAudio = includeAudio;
        this.videoEffects = videoEffects;
        this.plugin = plugin;
        this.videoBitrate = videoBitrate;
        this.options = options;
        this.outputPath = outputPath;
        this.reply = reply;
        this.maxFileSizeBytes = maxFileSizeBytes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProcessVideoSetup(this.inputPath, this.startMillis, this.endMillis, this.includeAudio, this.videoEffects, this.plugin, this.videoBitrate, this.options, this.outputPath, this.reply, this.maxFileSizeBytes, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation created = create((CoroutineScope) scope, (Continuation) completion);
        return ((ProcessVideoSetup) created).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This lambda never suspends, so it runs straight through in one call.
        ResultKt.throwOnFailure(result);
        try {
            ClipSourceBuilder mediaItemBuilder = new ClipSourceBuilder();
            mediaItemBuilder.uri = CommonUtils.toUri(this.inputPath);
            Long startMillis = this.startMillis;
            // A clipping config is attached only if at least one bound is given. An unset bound is
            // left as ClipRangeBuilder(null, null) created it.
            if (startMillis != null || this.endMillis != null) {
                ClipRangeBuilder clipping = new ClipRangeBuilder(null, null);
                if (startMillis != null) {
                    clipping.setStartMs(startMillis);
                }
                Long endMillis = this.endMillis;
                if (endMillis != null) {
                    clipping.setEndMs(endMillis);
                }
                // An endMillis of 5000 with no start gives a range with only the end set.
                mediaItemBuilder.setClipping(new ClipRange(clipping));
            }
            ClipSource mediaItem = mediaItemBuilder.build();
            EditableClip editedItemBuilder = new EditableClip(mediaItem);
            boolean includeAudio = this.includeAudio;
            // The flag is stored as given. The same value later decides whether an audio MIME type
            // and an audio encoder setting are applied.
            editedItemBuilder.b = includeAudio;
            List videoEffects = this.videoEffects;
            // Effects are wrapped only when there are some, paired with an empty audio effect
            // list.
            if (!videoEffects.isEmpty()) {
                editedItemBuilder.e = new dlr(EmptyList.INSTANCE, videoEffects);
            }
            ClipComposition editedItem = new ClipComposition(editedItemBuilder);
            VideoProcessorPlugin plugin = this.plugin;
            Context context = plugin.context;
            ExporterBuilder exportBuilder = new ExporterBuilder(context);
            // Re-encoding requires explicit output MIME types.
            if (!videoEffects.isEmpty() || this.videoBitrate != null) {
                // Each MIME type is passed through MimeTypeUtils.e and checked; a failing check
                // throws and lands in the catch below.
                String videoMimeType = MimeTypeUtils.e("video/avc");
                Assertions.checkArgument(MimeTypeUtils.isVideo(videoMimeType), "Not a video MIME type: %s", videoMimeType);
                exportBuilder.b = videoMimeType;
                // The audio output type and the 128,000 audio encoder setting are applied only
                // when includeAudio is false.
                if (!includeAudio) {
                    String audioMimeType = MimeTypeUtils.e("audio/mp4a-latm");
                    Assertions.checkArgument(MimeTypeUtils.g(audioMimeType), "Not an audio MIME type: %s", audioMimeType);
                    exportBuilder.a = audioMimeType;
                }
            }
            Integer videoBitrate = this.videoBitrate;
            if (videoBitrate != null) {
                Context encoderContext = plugin.context;
                fnw encoderFactoryBuilder = new fnw(encoderContext);
                int bitrate = videoBitrate;
                // This is the bitrate ProcessVideoPrepare chose, at least 1 when it came from the
                // size cap.
                encoderFactoryBuilder.b = new dnz(bitrate);
                if (!includeAudio) {
                    encoderFactoryBuilder.a = new dki(128000);
                }
                exportBuilder.c = new dlg(encoderFactoryBuilder);
            }
            // Takes effect only with an end bound and a positive span. A start of 2000 and an end
            // of 7000 give 5,000,000 µs; an end at or before the start sets nothing.
            if (this.options.forceExactDuration) {
                Long endMillis = this.endMillis;
                if (endMillis != null) {
                    long start = startMillis != null ? startMillis.longValue() : 0L;
                    long durationUs = (endMillis - start) * 1000L;
                    if (durationUs > 0L) {
                        TransportStreamMuxerFactory muxerFactory = new TransportStreamMuxerFactory(null);
                        muxerFactory.startTimeUs = durationUs;
                        exportBuilder.muxerFactory = muxerFactory;
                    }
                }
            }
            Long maxFileSizeBytes = this.maxFileSizeBytes;
            ErrorCallback reply = this.reply;
            String outputPath = this.outputPath;
            // The listener is registered before the start and carries the size cap for its check.
            exportBuilder.addListener(new ExportListener(maxFileSizeBytes, reply, outputPath));
            // Returns once the export has started; success or failure is delivered later through
            // ExportListener.
            exportBuilder.build().start(editedItem, outputPath);
        } catch (Exception e) {
            ((ked) ((ked) VideoProcessorPlugin.LOGGER.f()).h(e)
                    .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin",
                    "processVideo$<anonymous>$<anonymous>", 264, "VideoProcessorPlugin.kt"))
                    .q("Video process setup failed");
            ErrorCallback reply = this.reply;
            String code = VideoExportError.EXPORT_FAILED.toString();
            // As in ExportListener, a null message becomes "null".
            String message = "Setup failed: ".concat(String.valueOf(e.getMessage()));
            String details = e.toString();
            reply.onError(new CodedException(code, message, details));
        }
        return Unit.INSTANCE;
    }
}
