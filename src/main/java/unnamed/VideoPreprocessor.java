/*
 * Prepares an export by deciding on a downscaling effect, then runs the export itself. When
 * shortSide is given, b reads the video's stored width and height through a
 * MediaMetadataRetriever. If the smaller of the two exceeds shortSide, b adds a cck effect. It
 * then passes a VideoExportTask carrying the effect list and all other inputs to oin.F on ous.a.
 * If the dimensions cannot be read, the error is only logged and the export proceeds without
 * scaling. resumeLabel works as in the other coroutine bodies, so a resumed call does not start a
 * second export.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class VideoPreprocessor extends ogw implements ohw {
    /**
     * Optional limit for the shorter video side. Null skips inspecting the video entirely.
     */
    final Long shortSide;
    final VideoProcessorPlugin plugin;
    final String sourceUri;
    final Long startMs;
    final Long endMs;
    final boolean muteAudio;
    final ExportOptions options;
    final String outputPath;
    final ResultCallback callback;
    int resumeLabel;

    public VideoPreprocessor(Long l, VideoProcessorPlugin videoProcessorPlugin, String string, Long l2, Long l3, boolean bl, ExportOptions exportOptions, String string2, ResultCallback resultCallback, oge continuation) {
        super(2, continuation);
        this.shortSide = l;
        this.plugin = videoProcessorPlugin;
        this.sourceUri = string;
        this.startMs = l2;
        this.endMs = l3;
        this.muteAudio = bl;
        this.options = exportOptions;
        this.outputPath = string2;
        this.callback = resultCallback;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        oge created = this.c((olx) scope, (oge) continuation);
        oen unit = oen.a;
        return ((VideoPreprocessor) created).b(unit);
    }

    @Override
    public final Object b(Object result) {
        Object suspended = ogl.COROUTINE_SUSPENDED;
        int label = this.resumeLabel;
        ocp.d(result);
        if (label == 0) {
            // The list stays empty when shortSide is null, when the video is already small enough,
            // or when inspection fails, and VideoExportTask then leaves the output formats
            // unpinned.
            List effects = new ArrayList<>();
            Long shortSide = this.shortSide;
            if (shortSide != null) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    Context context = this.plugin.context;
                    if (context == null) {
                        oin.b("context");
                        context = null;
                    }
                    Uri uri = Uri.parse(this.sourceUri);
                    uri.getClass();
                    retriever.setDataSource(context, uri);
                    String widthText = retriever.extractMetadata(18);
                    String heightText = retriever.extractMetadata(19);
                    Integer parsedWidth = widthText != null ? oin.B(widthText) : null;
                    // A missing width or height counts as 0.
                    int width = parsedWidth != null ? parsedWidth : 0;
                    Integer parsedHeight = heightText != null ? oin.B(heightText) : null;
                    int height = parsedHeight != null ? parsedHeight : 0;
                    // Downscale only when the video's short side exceeds the limit
                    if (Math.min(width, height) > shortSide) {
                        int side = (int) shortSide.longValue();
                        jgh.x(side > 0, "shortSide %s must be positive", side);
                        effects.add(new cck(-1, side, true));
                    }
                } catch (Exception exception) {
                    ((jzt) ((jzt) VideoProcessorPlugin.logger.g()).h(exception)
                            .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin",
                            "processVideo$<anonymous>", 144, "VideoProcessorPlugin.kt"))
                            .q("Failed to inspect video dimensions");
                } finally {
                    // The retriever is released whether or not inspection succeeded, before the
                    // export is dispatched.
                    retriever.release();
                }
            }
            onv dispatcher = ous.a;
            VideoExportTask task = new VideoExportTask(this.sourceUri, this.startMs, this.endMs, this.muteAudio, effects, this.plugin, this.options, this.outputPath, this.callback, null);
            // The label is set before calling oin.F, so that if it returns the suspended marker
            // and b is re-entered, the export is not started twice.
            this.resumeLabel = 1;
            if (oin.F(dispatcher, task, this) == suspended) {
                return suspended;
            }
        }
        return oen.a;
    }

    @Override
    public final oge c(Object object, oge continuation) {
        return new VideoPreprocessor(this.shortSide, this.plugin, this.sourceUri, this.startMs, this.endMs, this.muteAudio, this.options, this.outputPath, this.callback, continuation);
    }
}
