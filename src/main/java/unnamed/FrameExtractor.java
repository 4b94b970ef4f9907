/*
 * Extracts JPEG-encoded frames from a video at the requested millisecond timestamps and hands the
 * outcome to a ResultCallback. The coroutine body b opens the source with a
 * MediaMetadataRetriever. It may compute a scaled frame size from the width, height and rotation
 * metadata, then decodes and compresses one frame per timestamp and wraps the list as
 * ExtractSuccess or ExtractFailure. The result and the callback are passed as a tj task to oin.F
 * on ous.a, and resumeLabel stops a resumed call from repeating the work. The retriever is
 * released on every path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Size;

import java.util.ArrayList;

public final class FrameExtractor extends ogw implements ohw {
    final VideoRequest request;
    /**
     * Null means frames are decoded at full size; otherwise it is the pixel limit for the shorter
     * side of the displayed frame.
     */
    final Long maxSize;
    /**
     * JPEG quality passed unchanged to Bitmap.compress for every frame.
     */
    final int quality;
    final VideoProcessorPlugin plugin;
    final ResultCallback callback;
    /**
     * State of b: 0 runs the extraction, and 1 means the result hand-off was already started, so a
     * re-entry only returns oen.a.
     */
    int resumeLabel;

    public FrameExtractor(VideoProcessorPlugin plugin, VideoRequest request, Long maxSize, int quality, ResultCallback callback, oge continuation) {
        super(2, continuation);
        this.plugin = plugin;
        this.request = request;
        this.maxSize = maxSize;
        this.quality = quality;
        this.callback = callback;
    }

    /**
     * Builds a fresh instance through c, bound to the given continuation, and runs its b with
     * oen.a, so this instance's resumeLabel is never reused.
     */
    @Override
    public final Object a(Object scope, Object continuation) {
        oge created = this.c((olx) scope, (oge) continuation);
        oen unit = oen.a;
        return ((FrameExtractor) created).b(unit);
    }

    @Override
    public final Object b(Object result) {
        Object suspended = ogl.COROUTINE_SUSPENDED;
        int label = this.resumeLabel;
        ocp.d(result);
        if (label == 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Result extraction;
            try {
                Context context = this.plugin.context;
                if (context == null) {
                    oin.b("context");
                    context = null;
                }
                VideoRequest request = this.request;
                Uri uri = Uri.parse(request.sourceUri);
                uri.getClass();
                retriever.setDataSource(context, uri);

                // Scale frames so that the displayed short side does not exceed maxSize
                Size size = null;
                Long maxSize = this.maxSize;
                if (maxSize != null) {
                    int limit = (int) maxSize.longValue();
                    String widthText = retriever.extractMetadata(18);
                    Integer width = widthText != null ? oin.B(widthText) : null;
                    // If the width or height metadata is missing, size stays null and every frame
                    // is fetched unscaled.
                    if (width != null) {
                        String heightText = retriever.extractMetadata(19);
                        Integer height = heightText != null ? oin.B(heightText) : null;
                        if (height != null) {
                            String rotationText = retriever.extractMetadata(24);
                            Integer parsedRotation = rotationText != null ? oin.B(rotationText) : null;
                            int rotation = parsedRotation != null ? parsedRotation : 0;
                            // A rotation of 90 or 270 swaps the sides, while 0 or 180 keeps them,
                            // so the limit applies to the frame as displayed. Example: 1920x1080
                            // with rotation 90 gives 1080x1920.
                            oeb dimensions = rotation % 180 == 0 ? new oeb(width, height) : new oeb(height, width);
                            int displayWidth = ((Number) dimensions.a).intValue();
                            int displayHeight = ((Number) dimensions.b).intValue();
                            int shortSide = Math.min(displayWidth, displayHeight);
                            // The check shortSide > 0 keeps the division away from zero. Example:
                            // display 1080x1920 with limit 720 gives scale 720/1080 ≈ 0.667, so
                            // oin.e receives about 720 and 1280. A short side already within the
                            // limit leaves size null.
                            if (shortSide > 0 && shortSide > limit) {
                                float scale = (float) limit / shortSide;
                                int scaledWidth = oin.e(displayWidth * scale);
                                int scaledHeight = oin.e(displayHeight * scale);
                                size = new Size(scaledWidth, scaledHeight);
                            }
                        }
                    }
                }

                // Exact frame when the seek mode is 0, otherwise the closest sync frame
                Long seekMode = request.seekMode;
                int option = seekMode != null && seekMode.longValue() == 0L ? 3 : 2;
                long[] times = request.times;
                times.getClass();
                int quality = this.quality;
                int count = times.length;
                ArrayList frames = new ArrayList<>(count);
                for (int index = 0; index < count; index++) {
                    long timeMs = times[index];
                    // MediaMetadataRetriever takes microseconds, so 1500 ms becomes 1,500,000.
                    long timeUs = timeMs * 1000L;
                    Bitmap frame;
                    try {
                        if (size == null) {
                            frame = retriever.getFrameAtTime(timeUs, option);
                        } else {
                            frame = retriever.getScaledFrameAtTime(timeUs, option, size.getWidth(), size.getHeight());
                        }
                    } catch (Exception exception) {
                        ((jzt) ((jzt) VideoProcessorPlugin.logger.g()).h(exception)
                                .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin",
                                "extractFrames$<anonymous>$<anonymous>", 360, "VideoProcessorPlugin.kt"))
                                .s("Failed to decode frame at %d ms", timeMs);
                        // A decode failure at one timestamp is only logged, and the loop goes on
                        // to the remaining timestamps.
                        frame = null;
                    }
                    byte[] bytes;
                    if (frame != null) {
                        // The output buffer's initial capacity comes from one eighth of the
                        // bitmap's byte count, passed to oix.g together with 1024 and 2097152.
                        int capacity = oix.g(frame.getByteCount() / 8, 1024, 2097152);
                        moj output = new moj(capacity);
                        try {
                            frame.compress(Bitmap.CompressFormat.JPEG, quality, output);
                            // The bitmap is recycled right after compression, so it must not be
                            // touched again in this iteration.
                            frame.recycle();
                            bytes = output.b().w();
                        } catch (Throwable throwable) {
                            // On failure the stream is handed to ods.A with the throwable, which
                            // is then rethrown; on success it is handed over with null.
                            ods.A(output, throwable);
                            throw throwable;
                        }
                        ods.A(output, null);
                    } else {
                        // Frames that could not be decoded are kept as empty entries
                        bytes = new byte[0];
                    }
                    // There is one entry per requested time, in request order, so result index i
                    // matches times[i].
                    frames.add(bytes);
                }

                // With no requested times, frames is empty and allEmpty starts false, so an empty
                // FrameList is reported as success. Only a non-empty list in which every entry is
                // empty becomes a failure.
                boolean allEmpty = !frames.isEmpty();
                for (Object frameBytes : frames) {
                    if (((byte[]) frameBytes).length != 0) {
                        allEmpty = false;
                        break;
                    }
                }
                if (allEmpty) {
                    extraction = new ExtractFailure(a.ba(request.sourceUri, "Could not decode any frame from "));
                } else {
                    FrameList frameList = new FrameList(0);
                    frameList.addAll(frames);
                    extraction = new ExtractSuccess(frameList);
                }
            } catch (Exception exception) {
                ((jzt) ((jzt) VideoProcessorPlugin.logger.f()).h(exception)
                        .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin",
                        "extractFrames$<anonymous>", 372, "VideoProcessorPlugin.kt"))
                        .q("Frame extraction failed");
                // Any exception outside the per-frame decode, such as a failing setDataSource or a
                // failing compression, replaces the whole result with a failure that carries the
                // exception text.
                extraction = new ExtractFailure(a.bh(exception, "Frame extraction failed: "));
            } finally {
                // The retriever is released even after a failure, before the callback is
                // dispatched.
                retriever.release();
            }
            ResultCallback callback = this.callback;
            onv dispatcher = ous.a;
            tj task = new tj(extraction, callback, null, 11);
            // The label is set before calling oin.F, so that if it returns the suspended marker
            // and b is re-entered, the extraction is not run again.
            this.resumeLabel = 1;
            if (oin.F(dispatcher, task, this) == suspended) {
                return suspended;
            }
        }
        return oen.a;
    }

    @Override
    public final oge c(Object object, oge continuation) {
        // Copies every input into a new instance whose resumeLabel starts at 0.
        return new FrameExtractor(this.plugin, this.request, this.maxSize, this.quality, this.callback, continuation);
    }
}
