/*
 * Sets up and starts one media export of sourceUri to outputPath and reports setup errors to a
 * ResultCallback. b builds a media item with optional clipping, wraps it with the mute flag and
 * any effects, and configures a transformer builder. When effects are present it pins the output
 * formats, and it may add a duration hint. It then registers an ExportCallback of kind 1 and
 * starts the export. b returns oen.a as soon as the export has started, and completion or export
 * errors reach the caller later through ExportCallback.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;

final class VideoExportTask extends ogw implements ohw {
    final String sourceUri;
    final Long startMs;
    final Long endMs;
    final boolean muteAudio;
    /**
     * Effects to apply. A non-empty list also forces fixed output formats below.
     */
    final List effects;
    final VideoProcessorPlugin plugin;
    final ExportOptions options;
    final String outputPath;
    final ResultCallback callback;

    public VideoExportTask(String string, Long l, Long l2, boolean bl, List list, VideoProcessorPlugin videoProcessorPlugin, ExportOptions exportOptions, String string2, ResultCallback resultCallback, oge continuation) {
        super(2, continuation);
        this.sourceUri = string;
        this.startMs = l;
        this.endMs = l2;
        this.muteAudio = bl;
        this.effects = list;
        this.plugin = videoProcessorPlugin;
        this.options = exportOptions;
        this.outputPath = string2;
        this.callback = resultCallback;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        oge created = this.c((olx) scope, (oge) continuation);
        oen unit = oen.a;
        return ((VideoExportTask) created).b(unit);
    }

    @Override
    public final Object b(Object result) {
        ocp.d(result);
        try {
            bss itemBuilder = new bss();
            itemBuilder.c(this.sourceUri);
            Long startMs = this.startMs;
            // Clipping is attached when at least one bound is given. A missing bound leaves that
            // side of the clipping object unset.
            if (startMs != null || this.endMs != null) {
                fhm clipping = new fhm(null, null);
                if (startMs != null) {
                    clipping.e(startMs);
                }
                Long endMs = this.endMs;
                if (endMs != null) {
                    clipping.d(endMs);
                }
                itemBuilder.b(new bst(clipping));
            }
            btc mediaItem = itemBuilder.a();
            djs editedBuilder = new djs(mediaItem);
            boolean removeAudio = this.muteAudio;
            // The same flag later decides whether an audio output format is pinned.
            editedBuilder.b = removeAudio;
            List effects = this.effects;
            // An empty effects list leaves editedBuilder.e untouched. Otherwise the effects go in
            // as the second argument of djx, with an empty list as the first.
            if (!effects.isEmpty()) {
                editedBuilder.e = new djx(Collections.emptyList(), effects);
            }
            djt editedItem = new djt(editedBuilder);
            Context context = this.plugin.context;
            if (context == null) {
                oin.b("context");
                context = null;
            }
            dlo transformerBuilder = new dlo(context);
            // Applying effects requires re-encoding, so pin the output formats
            if (!effects.isEmpty()) {
                String videoMimeType = btj.e("video/avc");
                jgh.z(btj.l(videoMimeType), "Not a video MIME type: %s", videoMimeType);
                transformerBuilder.b = videoMimeType;
                // When audio is removed, no audio output format is pinned.
                if (!removeAudio) {
                    String audioMimeType = btj.e("audio/mp4a-latm");
                    jgh.z(btj.g(audioMimeType), "Not an audio MIME type: %s", audioMimeType);
                    transformerBuilder.a = audioMimeType;
                }
            }
            // The hint needs endMs, and a missing startMs counts as 0. Example: start 2000 ms and
            // end 5000 ms give (5000 − 2000) × 1000 = 3,000,000 µs. When end is not after start,
            // no hint is set.
            if (this.options.useDurationHint) {
                Long endMs = this.endMs;
                if (endMs != null) {
                    long start = startMs != null ? startMs.longValue() : 0L;
                    long durationUs = (endMs - start) * 1000L;
                    if (durationUs > 0L) {
                        dku durationConfig = new dku(null);
                        durationConfig.a = durationUs;
                        transformerBuilder.c = durationConfig;
                    }
                }
            }
            ResultCallback callback = this.callback;
            String outputPath = this.outputPath;
            // Kind 1 routes success and failure through the processVideo branch of ExportCallback.
            transformerBuilder.b(new ExportCallback(callback, outputPath, 1));
            // a() builds the transformer from the collected settings, and c starts writing
            // editedItem to outputPath.
            transformerBuilder.a().c(editedItem, outputPath);
        } catch (Exception exception) {
            ((jzt) ((jzt) VideoProcessorPlugin.logger.f()).h(exception)
                    .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin",
                    "processVideo$<anonymous>$<anonymous>", 219, "VideoProcessorPlugin.kt"))
                    .q("Video process setup failed");
            // Setup failures are reported exactly once through onError. String.valueOf turns a
            // null message into the text "null".
            ResultCallback callback = this.callback;
            String code = ErrorCode.EXPORT_FAILED.toString();
            String message = "Setup failed: ".concat(String.valueOf(exception.getMessage()));
            String details = exception.toString();
            callback.onError(new ErrorInfo(code, message, details));
        }
        return oen.a;
    }

    @Override
    public final oge c(Object object, oge continuation) {
        // Rebuilds the task with the same inputs and a new continuation, for use by a.
        return new VideoExportTask(this.sourceUri, this.startMs, this.endMs, this.muteAudio, this.effects, this.plugin, this.options, this.outputPath, this.callback, continuation);
    }
}
