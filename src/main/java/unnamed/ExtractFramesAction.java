/*
 * Decodes JPEG stills from a video at a list of timestamps inside a coroutine and hands the
 * outcome to a main-thread task. A MediaMetadataRetriever opened on the request's input path first
 * supplies width, height and rotation, which set an optional downscaled size. One frame per
 * timestamp is then fetched, compressed at the given quality and collected in request order. An
 * exception in this work becomes an ExtractionFailure and does not escape. The retriever is
 * released before the result is passed with the reply to SuspendTask on Dispatchers.getMain().
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Size;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ExtractFramesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the work runs, and 1 once the main-thread step has been started.
    */
   int label;
   final VideoProcessorPlugin plugin;
   final VideoFrameExtractionRequest request;
   final Long maxSize;
   final int quality;
   final ErrorCallback reply;

   public ExtractFramesAction(VideoProcessorPlugin plugin, VideoFrameExtractionRequest request, Long maxSize, int quality, ErrorCallback reply, Continuation completion) {
      super(2, completion);
      this.plugin = plugin;
      this.request = request;
      this.maxSize = maxSize;
      this.quality = quality;
      this.reply = reply;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start of the coroutine gets a fresh instance that carries the same captured
      // arguments.
      return new ExtractFramesAction(this.plugin, this.request, this.maxSize, this.quality, this.reply, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation created = create((CoroutineScope) scope, (Continuation) completion);
      return ((ExtractFramesAction) created).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = this.label;
         // A failed resumption rethrows here before the label is checked.
         ResultKt.throwOnFailure(result);
         if (label == 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            ExtractResult extractResult;
            try {
               try {
                  Context context = this.plugin.context;
                  VideoFrameExtractionRequest request = this.request;
                  String inputPath = request.inputPath;
                  retriever.setDataSource(context, CommonUtils.toUri(inputPath));
                  Size size = null;
                  Long maxSize = this.maxSize;
                  if (maxSize != null) {
                     // maxSize caps the shorter displayed side, in pixels; the long value is
                     // narrowed to int.
                     int shortSide = (int) maxSize.longValue();
                     // 18: video width, 19: video height, 24: video rotation
                     String widthText = retriever.extractMetadata(18);
                     // If the width or height is missing or is not an integer, size stays null and
                     // frames come back at full size. A missing or unparsable rotation counts as
                     // 0.
                     if (widthText != null) {
                        Integer width = StringsKt.toIntOrNull(widthText);
                        if (width != null) {
                           String heightText = retriever.extractMetadata(19);
                           if (heightText != null) {
                              Integer height = StringsKt.toIntOrNull(heightText);
                              if (height != null) {
                                 String rotationText = retriever.extractMetadata(24);
                                 Integer parsedRotation;
                                 int rotation;
                                 if (rotationText != null && (parsedRotation = StringsKt.toIntOrNull(rotationText)) != null) {
                                    rotation = parsedRotation;
                                 } else {
                                    rotation = 0;
                                 }
                                 // Rotated videos swap width and height.
                                 Pair dimensions;
                                 if (rotation % 180 == 0) {
                                    dimensions = new Pair(width, height);
                                 } else {
                                    dimensions = new Pair(height, width);
                                 }
                                 int displayWidth = ((Number) dimensions.getFirst()).intValue();
                                 int displayHeight = ((Number) dimensions.getSecond()).intValue();
                                 int min = Math.min(displayWidth, displayHeight);
                                 // Only shrinks. For a 1920x1080 source rotated 90 degrees with
                                 // maxSize 360, the display size is 1080x1920, min is 1080 and
                                 // scale is 1/3, which gives 360x640. A min of 0, or one already
                                 // at most maxSize, leaves size null.
                                 if (min > 0 && min > shortSide) {
                                    float scale = (float) shortSide / min;
                                    size = new Size(MathKt.roundToInt(displayWidth * scale), MathKt.roundToInt(displayHeight * scale));
                                 }
                              }
                           }
                        }
                     }
                  }
                  Long seekMode = request.toleranceMs;
                  // 3: OPTION_CLOSEST, 2: OPTION_CLOSEST_SYNC
                  int option = seekMode != null && seekMode.longValue() == 0L ? 3 : 2;
                  long[] timestampsMs = request.timestampsMs;
                  int quality = this.quality;
                  // frames holds one entry per timestamp, so its indexes line up with
                  // request.timestampsMs.
                  ArrayList<byte[]> frames = new ArrayList<>(timestampsMs.length);
                  for (int index = 0; index < timestampsMs.length; index++) {
                     long timestampMs = timestampsMs[index];
                     // The retriever takes microseconds, so 1500 ms becomes 1,500,000.
                     long timestampUs = timestampMs * 1000L;
                     Bitmap frame;
                     try {
                        // A failure on one frame is logged and treated as an undecoded frame, so
                        // one bad timestamp does not stop the loop.
                        if (size == null) {
                           frame = retriever.getFrameAtTime(timestampUs, option);
                        } else {
                           frame = retriever.getScaledFrameAtTime(timestampUs, option, size.getWidth(), size.getHeight());
                        }
                     } catch (Exception e) {
                        ((ked) ((ked) VideoProcessorPlugin.LOGGER.g()).h(e)
                              .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin",
                              "extractFrames$<anonymous>$<anonymous>", 446, "VideoProcessorPlugin.kt"))
                              .s("Failed to decode frame at %d ms", timestampMs);
                        frame = null;
                     }
                     byte[] frameBytes;
                     if (frame != null) {
                        // The first buffer size is an eighth of the bitmap's bytes, kept between 1
                        // KiB and 2 MiB. A 1920x1080 ARGB bitmap of 8,294,400 bytes gives
                        // 1,036,800.
                        int capacity = RangesKt.coerceIn(frame.getByteCount() / 8, 1024, 2097152);
                        mvf output = new mvf(capacity);
                        try {
                           frame.compress(Bitmap.CompressFormat.JPEG, quality, output);
                           // The bitmap is recycled once it is compressed, so its pixels are not
                           // read after this point.
                           frame.recycle();
                           frameBytes = output.b().w();
                        } catch (Throwable t) {
                           // Closes the stream with the failure attached, then rethrows it.
                           CloseableKt.closeFinally(output, t);
                           throw t;
                        }
                        CloseableKt.closeFinally(output, null);
                     } else {
                        // Frames that could not be decoded are sent as empty entries.
                        frameBytes = new byte[0];
                     }
                     frames.add(frameBytes);
                  }
                  // Fails only when frames were requested and none of them could be decoded.
                  boolean decodedAny = frames.isEmpty();
                  for (byte[] frameBytes : frames) {
                     if (frameBytes.length != 0) {
                        decodedAny = true;
                        break;
                     }
                  }
                  // decodedAny starts true for an empty timestamp list, so a request for zero
                  // frames succeeds with an empty list.
                  if (decodedAny) {
                     VideoFrameExtractionResponse response = new VideoFrameExtractionResponse(0);
                     response.setFrames(frames);
                     extractResult = new ExtractionSuccess(response);
                  } else {
                     extractResult = new ExtractionFailure(Strings.prefixed(this.request.inputPath, "Could not decode any frame from "));
                  }
               } catch (Exception e) {
                  ((ked) ((ked) VideoProcessorPlugin.LOGGER.f()).h(e)
                        .i("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin",
                        "extractFrames$<anonymous>", 458, "VideoProcessorPlugin.kt"))
                        .q("Frame extraction failed");
                  // Setup and decoding errors alike end here; the message text is built from the
                  // exception.
                  extractResult = new ExtractionFailure(Strings.prefixedThrowable(e, "Frame extraction failed: "));
               }
            } finally {
               // Runs whether extraction succeeded or threw, and before the main-thread hand-off.
               retriever.release();
            }
            // Set before the suspending call, so a later resumption skips the work and just
            // returns.
            this.label = 1;
            if (BuildersKt.withContext(Dispatchers.getMain(), new SuspendTask(extractResult, this.reply, null, 10), this) == suspended) {
               return suspended;
            }
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
