/*
 * Extends Flutter's StandardMessageCodec with the plugin's own types. writeValue marks each custom
 * value with a one-byte tag from 129 to 134, then writes its content with a recursive writeValue
 * call. Enums are written as their integer code, and message classes as a list of their fields in
 * a fixed order. readValueOfType maps each tag back, reading the list by index and checking
 * required fields, so the field order in writeValue and in the matching read case must stay in
 * step. Values without a custom tag go to the superclass in both directions.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class VideoMessageCodec extends StandardMessageCodec {
   /**
    * The codec holds no state, so one shared instance can serve every caller.
    */
   public static final VideoMessageCodec INSTANCE = new VideoMessageCodec();

   public VideoMessageCodec() {
   }

   @Override
   protected final void writeValue(ByteArrayOutputStream stream, Object value) {
      if (value instanceof VideoExportError) {
         // The tag is followed by the enum's integer code, which the recursive call writes as a
         // plain number through the superclass.
         stream.write(129);
         this.writeValue(stream, value == null ? null : ((VideoExportError)value).value);
      } else if (value instanceof IosFileProtection) {
         stream.write(130);
         this.writeValue(stream, value == null ? null : ((IosFileProtection)value).value);
      } else if (value instanceof VideoTrimRequest) {
         stream.write(131);
         VideoTrimRequest type = (VideoTrimRequest)value;
         // Written by index: inputPath 0, outputPath 1, startTimeMs 2, endTimeMs 3,
         // forceExactDuration 4, the same indexes that case -125 reads.
         ArrayList list = new ArrayList(5);
         list.add(type.inputPath);
         list.add(type.outputPath);
         list.add(type.startTimeMs);
         list.add(type.endTimeMs);
         list.add(type.forceExactDuration);
         this.writeValue(stream, list);
      } else if (value instanceof VideoProcessRequest) {
         stream.write(132);
         VideoProcessRequest type = (VideoProcessRequest)value;
         ArrayList list = new ArrayList(9);
         list.add(type.inputPath);
         list.add(type.outputPath);
         list.add(type.startTimeMs);
         list.add(type.endTimeMs);
         list.add(type.maxShortSide);
         list.add(type.forceExactDuration);
         list.add(type.stripAudio);
         // The enum goes in as an object, so the recursive write nests tag 130 and its code inside
         // this list.
         list.add(type.iosFileProtection);
         list.add(type.maxFileSizeBytes);
         this.writeValue(stream, list);
      } else if (value instanceof VideoFrameExtractionRequest) {
         stream.write(133);
         VideoFrameExtractionRequest type = (VideoFrameExtractionRequest)value;
         ArrayList list = new ArrayList(5);
         list.add(type.inputPath);
         // The long array is left to the superclass, which writes it as an array of longs; the
         // reader casts it back to long[].
         list.add(type.timestampsMs);
         list.add(type.maxShortSide);
         list.add(type.jpegQuality);
         list.add(type.toleranceMs);
         this.writeValue(stream, list);
      } else if (value instanceof VideoFrameExtractionResponse) {
         stream.write(134);
         VideoFrameExtractionResponse type = (VideoFrameExtractionResponse)value;
         ArrayList list = new ArrayList(1);
         list.add(type.frames);
         this.writeValue(stream, list);
      } else {
         // Anything else, null included, is encoded by StandardMessageCodec.
         super.writeValue(stream, value);
      }
   }

   @Override
   protected final Object readValueOfType(byte type, ByteBuffer buffer) {
      // The tag arrives as a signed byte, so tag 129 reads as -127 (129 - 256), 130 as -126, and
      // so on up to 134 as -122.
      switch((byte)type) {
         case -127:
            Object value = readValue(buffer);
            // The code indexes values(), which works because each code equals its constant's
            // declaration position. Code 2 gives EXPORT_CANCELLED, and a code outside 0 to 3
            // throws ArrayIndexOutOfBoundsException.
            return value == null ? null : VideoExportError.values()[((Number)value).intValue()];
         case -126:
            value = readValue(buffer);
            return value == null ? null : IosFileProtection.values()[((Number)value).intValue()];
         case -125: {
            // A required entry that is null stops decoding with an IllegalStateException naming
            // that field; all five entries of a trim request are required.
            ArrayList list2 = (ArrayList)readValue(buffer);
            VideoTrimRequest result2 = new VideoTrimRequest(0);
            Object __pigeon_inputPath = list2.get(0);
            if (__pigeon_inputPath == null) {
               throw new IllegalStateException("Nonnull field \"inputPath\" is null.");
            }

            result2.inputPath = (String)__pigeon_inputPath;
            Object __pigeon_outputPath = list2.get(1);
            if (__pigeon_outputPath == null) {
               throw new IllegalStateException("Nonnull field \"outputPath\" is null.");
            }

            result2.outputPath = (String)__pigeon_outputPath;
            Object __pigeon_startTimeMs = list2.get(2);
            if (__pigeon_startTimeMs == null) {
               throw new IllegalStateException("Nonnull field \"startTimeMs\" is null.");
            }

            result2.startTimeMs = (Long)__pigeon_startTimeMs;
            Object __pigeon_endTimeMs = list2.get(3);
            if (__pigeon_endTimeMs == null) {
               throw new IllegalStateException("Nonnull field \"endTimeMs\" is null.");
            }

            result2.endTimeMs = (Long)__pigeon_endTimeMs;
            Object __pigeon_forceExactDuration = list2.get(4);
            if (__pigeon_forceExactDuration == null) {
               throw new IllegalStateException("Nonnull field \"forceExactDuration\" is null.");
            }

            result2.forceExactDuration = (Boolean)__pigeon_forceExactDuration;
            return result2;
         }
         case -124: {
            ArrayList list = (ArrayList)readValue(buffer);
            // Only inputPath, outputPath, forceExactDuration, stripAudio and iosFileProtection are
            // required here; startTimeMs, endTimeMs, maxShortSide and maxFileSizeBytes may stay
            // null.
            VideoProcessRequest result = new VideoProcessRequest(0);
            Object __pigeon_inputPath = list.get(0);
            if (__pigeon_inputPath == null) {
               throw new IllegalStateException("Nonnull field \"inputPath\" is null.");
            }

            result.inputPath = (String)__pigeon_inputPath;
            Object __pigeon_outputPath = list.get(1);
            if (__pigeon_outputPath == null) {
               throw new IllegalStateException("Nonnull field \"outputPath\" is null.");
            }

            result.outputPath = (String)__pigeon_outputPath;
            Object __pigeon_startTimeMs = list.get(2);
            result.startTimeMs = (Long)__pigeon_startTimeMs;
            Object __pigeon_endTimeMs = list.get(3);
            result.endTimeMs = (Long)__pigeon_endTimeMs;
            Object __pigeon_maxShortSide = list.get(4);
            result.maxShortSide = (Long)__pigeon_maxShortSide;
            Object __pigeon_forceExactDuration = list.get(5);
            if (__pigeon_forceExactDuration == null) {
               throw new IllegalStateException("Nonnull field \"forceExactDuration\" is null.");
            }

            result.forceExactDuration = (Boolean)__pigeon_forceExactDuration;
            Object __pigeon_stripAudio = list.get(6);
            if (__pigeon_stripAudio == null) {
               throw new IllegalStateException("Nonnull field \"stripAudio\" is null.");
            }

            result.stripAudio = (Boolean)__pigeon_stripAudio;
            Object __pigeon_iosFileProtection = list.get(7);
            if (__pigeon_iosFileProtection == null) {
               throw new IllegalStateException("Nonnull field \"iosFileProtection\" is null.");
            }

            // This entry was already turned back into the enum when readValue read the nested tag
            // 130.
            result.iosFileProtection = (IosFileProtection)__pigeon_iosFileProtection;
            Object __pigeon_maxFileSizeBytes = list.get(8);
            result.maxFileSizeBytes = (Long)__pigeon_maxFileSizeBytes;
            return result;
         }
         case -123: {
            ArrayList list1 = (ArrayList)readValue(buffer);
            VideoFrameExtractionRequest result1 = new VideoFrameExtractionRequest(0);
            Object __pigeon_inputPath = list1.get(0);
            if (__pigeon_inputPath == null) {
               throw new IllegalStateException("Nonnull field \"inputPath\" is null.");
            }

            result1.inputPath = (String)__pigeon_inputPath;
            Object __pigeon_timestampsMs = list1.get(1);
            if (__pigeon_timestampsMs == null) {
               throw new IllegalStateException("Nonnull field \"timestampsMs\" is null.");
            }

            // The timestamps must arrive as a long[]; any other array type fails this cast.
            result1.timestampsMs = (long[])__pigeon_timestampsMs;
            Object __pigeon_maxShortSide = list1.get(2);
            // maxShortSide is optional here, while jpegQuality and toleranceMs are required.
            result1.maxShortSide = (Long)__pigeon_maxShortSide;
            Object __pigeon_jpegQuality = list1.get(3);
            if (__pigeon_jpegQuality == null) {
               throw new IllegalStateException("Nonnull field \"jpegQuality\" is null.");
            }

            result1.jpegQuality = (Long)__pigeon_jpegQuality;
            Object __pigeon_toleranceMs = list1.get(4);
            if (__pigeon_toleranceMs == null) {
               throw new IllegalStateException("Nonnull field \"toleranceMs\" is null.");
            }

            result1.toleranceMs = (Long)__pigeon_toleranceMs;
            return result1;
         }
         case -122: {
            ArrayList list = (ArrayList)readValue(buffer);
            VideoFrameExtractionResponse result = new VideoFrameExtractionResponse(0);
            Object __pigeon_frames = list.get(0);
            // There is no null check here because setFrames itself rejects a null frames entry
            // with an IllegalStateException.
            result.setFrames((List)__pigeon_frames);
            return result;
         }
         default:
            // Unknown tags go to StandardMessageCodec, which decodes its built-in types.
            return super.readValueOfType(type, buffer);
      }
   }
}
