/*
 * Works out the scaling effect and the video bitrate for a processVideo request, then hands
 * everything to ProcessVideoSetup on the main dispatcher. The source's size, frame rate, duration
 * and file size are read through plugin.readSourceVideo only when a short-side limit or a
 * file-size limit is given, and that read may suspend. A short-side limit becomes one scaling
 * effect only when the source is larger. A file-size limit becomes a bitrate from the trimmed clip
 * length, or stays null when the duration is unknown, the clip is empty or no cap is needed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ProcessVideoPrepare extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The label is 0 on the first run, 1 after readSourceVideo resumes and 2 after the setup step
    * is handed off; any value other than 0 or 1 just returns.
    */
   int label;
   final Long maxShortSide;
   final Long maxFileSizeBytes;
   final VideoProcessorPlugin plugin;
   final String inputPath;
   final Long startMillis;
   final Long endMillis;
   final boolean includeAudio;
   final VideoProcessRequest options;
   final String outputPath;
   final ErrorCallback reply;

   public ProcessVideoPrepare(Long maxShortSide, Long maxFileSizeBytes, VideoProcessorPlugin plugin, String inputPath, Long startMillis, Long endMillis, boolean includeAudio, VideoProcessRequest options, String outputPath, ErrorCallback reply, Continuation completion) {
      super(2, completion);
      this.maxShortSide = maxShortSide;
      this.maxFileSizeBytes = maxFileSizeBytes;
      this.plugin = plugin;
      this.inputPath = inputPath;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
      this.includeAudio = includeAudio;
      this.options = options;
      this.outputPath = outputPath;
      this.reply = reply;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ProcessVideoPrepare(this.maxShortSide, this.maxFileSizeBytes, this.plugin, this.inputPath, this.startMillis, this.endMillis, this.includeAudio, this.options, this.outputPath, this.reply, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      Continuation created = create((CoroutineScope) scope, (Continuation) completion);
      return ((ProcessVideoPrepare) created).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      ResultKt.throwOnFailure(result);
      SourceVideo sourceVideo;
      if (label != 0) {
         if (label != 1) {
            return Unit.INSTANCE;
         }
         sourceVideo = (SourceVideo) result;
      } else if (this.maxShortSide == null && this.maxFileSizeBytes == null) {
         sourceVideo = null;
      } else {
         VideoProcessorPlugin plugin = this.plugin;
         String inputPath = this.inputPath;
         // The label is saved before the call, so a resumption lands in the label 1 branch.
         this.label = 1;
         Object video = plugin.readSourceVideo(inputPath, this);
         if (video == suspended) {
            return suspended;
         }
         sourceVideo = (SourceVideo) video;
      }

      Long maxShortSide = this.maxShortSide;
      Integer shortSide;
      if (maxShortSide != null) {
         // A limit of 720 on a 1920x1080 source gives 720. On a 640x480 source, min 480 is at most
         // 720, so there is no scaling.
         shortSide = (int) maxShortSide.longValue();
         // Only scale down when the source's short side is larger than requested.
         if (sourceVideo == null || Math.min(sourceVideo.width, sourceVideo.height) <= shortSide) {
            shortSide = null;
         }
      } else {
         shortSide = null;
      }

      List videoEffects = new ArrayList<>();
      if (shortSide != null) {
         int shortSideValue = shortSide;
         // A zero or negative limit passes the size test above, so it is rejected here with an
         // exception.
         Assertions.checkArgument(shortSideValue > 0, "shortSide %s must be positive", shortSideValue);
         videoEffects.add(new cdl(-1, shortSideValue, true));
      }

      Long maxFileSizeBytes = this.maxFileSizeBytes;
      Integer videoBitrate;
      if (maxFileSizeBytes != null && sourceVideo != null) {
         long maxBytes = maxFileSizeBytes;
         Long startMillis = this.startMillis;
         Number endMillis = this.endMillis;
         boolean includeAudio = this.includeAudio;
         long durationUs = sourceVideo.durationUs;
         if (durationUs <= 0L) {
            ((ked) FileSizeBitrateCalculator.LOGGER.g()
                  .i("com/google/android/flutter/plugins/video_processor/FileSizeBitrateCalculator",
                  "videoBitrateForClip", 75, "FileSizeBitrateCalculator.kt"))
                  .q("Video duration is unknown; ignoring maxFileSizeBytes.");
            videoBitrate = null;
         } else {
            long endUs;
            if (endMillis != null) {
               // The end bound is clamped to the source duration. An end of 90,000 ms on a 60 s
               // source gives 60,000,000 µs.
               endUs = Math.min(endMillis.longValue() * 1000L, durationUs);
            } else {
               endUs = durationUs;
            }
            long startValue;
            if (startMillis != null) {
               startValue = startMillis;
            } else {
               startValue = 0L;
            }
            // Clip length in µs; a start at or past the end makes it non-positive.
            long clipUs = endUs - startValue * 1000L;
            if (clipUs <= 0L) {
               ((ked) FileSizeBitrateCalculator.LOGGER.g()
                     .i("com/google/android/flutter/plugins/video_processor/FileSizeBitrateCalculator",
                     "videoBitrateForClip", 80, "FileSizeBitrateCalculator.kt"))
                     .q("Trimmed duration is not positive; ignoring maxFileSizeBytes.");
               videoBitrate = null;
            } else {
               long startMs = startMillis != null ? startMillis.longValue() : 0L;
               // reencode decides whether the size pre-check below can skip the cap and whether
               // the estimate may be used as the bitrate.
               boolean reencode = shortSide != null || startMs > 0L;
               double clipDuration = clipUs;
               // Skipped when the clip, by its share of the source size, already fits.
               if (reencode || !(sourceVideo.fileSizeBytes * clipDuration / durationUs <= maxBytes)) {
                  // Bits per second that fit the size limit, with 5% headroom.
                  double targetBitrate = (maxBytes << 3) * 0.95 / (clipDuration / 1E06);
                  // A 10,000,000 byte cap over a 20 s clip gives 80,000,000 × 0.95 / 20 =
                  // 3,800,000 bps. With includeAudio false, 128,000 is taken off, which leaves
                  // 3,672,000; this matches the 128,000 audio bitrate ProcessVideoSetup sets in
                  // that case.
                  if (!includeAudio) {
                     targetBitrate += -128000.0;
                  }
                  float frameRate = sourceVideo.frameRate;
                  int width = sourceVideo.width;
                  int height = sourceVideo.height;
                  double pixels = (double) width * height;
                  if (shortSide != null) {
                     // The pixel count follows the scaled size. A 1920x1080 source scaled to short
                     // side 720 uses a scale of 2/3, so 2,073,600 pixels become 921,600.
                     double scale = (double) shortSide.intValue() / Math.min(width, height);
                     pixels = pixels * scale * scale;
                  }
                  // Estimated bitrate at 0.14 bits per pixel per frame, 30 fps when unknown.
                  double estimatedBitrate = pixels * (!(frameRate > 0.0F) ? 30.0F : frameRate) * 0.14;
                  // In the 720 example at 30 fps, the estimate is 921,600 × 30 × 0.14 = 3,870,720.
                  // A target of 3,672,000 is below that, so it becomes the bitrate.
                  if (targetBitrate < estimatedBitrate) {
                     // The cast truncates, and the result is at least 1 even when the audio
                     // deduction drives the target to zero or below.
                     videoBitrate = RangesKt.coerceAtLeast((int) targetBitrate, 1);
                  } else if (!reencode) {
                     // Without re-encoding, a target above the estimate pins the bitrate to the
                     // estimate. With re-encoding, null is passed on.
                     videoBitrate = (int) estimatedBitrate;
                  } else {
                     videoBitrate = null;
                  }
               } else {
                  videoBitrate = null;
               }
            }
         }
      } else {
         videoBitrate = null;
      }

      // maxFileSizeBytes is passed on for the size check after the export.
      ProcessVideoSetup setup = new ProcessVideoSetup(this.inputPath, this.startMillis, this.endMillis, this.includeAudio, videoEffects, this.plugin, videoBitrate, this.options, this.outputPath, this.reply, maxFileSizeBytes, null);
      this.label = 2;
      // The setup runs on the main thread; label 2 makes a resumption simply return.
      if (BuildersKt.withContext(Dispatchers.getMain(), setup, this) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }
}
