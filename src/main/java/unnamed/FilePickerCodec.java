/*
 * Extends the standard Flutter message codec with two tagged types, MediaSource and
 * FilePickerArgs. Every other value is passed to the base codec. Reading and writing must agree on
 * both the tag bytes and the field order.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FilePickerCodec extends StandardMessageCodec {
  public static final FilePickerCodec INSTANCE = new FilePickerCodec();

  public FilePickerCodec() {}

  @Override
  protected Object readValueOfType(byte type, ByteBuffer buffer) {
    switch (type) {
      // The enum is decoded by indexing values() with the stored code. This works because each
      // MediaSource code equals its position (FILES 0, GALLERY 1, CAMERA 2).
      case (byte) 129:
        {
          Object value = readValue(buffer);
          return (value == null) ? null : MediaSource.values()[((Number) value).intValue()];
        }
      case (byte) 130:
        {
          // The fields arrive as a list in the order writeValue adds them. Index 1 has already
          // been decoded as a MediaSource through its own tag.
          ArrayList<Object> fields = (ArrayList<Object>) readValue(buffer);
          FilePickerArgs result = new FilePickerArgs(0);
          List allowedMimeTypes = (List) fields.get(0);
          if (allowedMimeTypes == null) {
            throw new IllegalStateException("Nonnull field \"allowedMimeTypes\" is null.");
          }
          // The first four fields must be non-null, otherwise decoding throws
          // IllegalStateException.
          result.allowedMimeTypes = allowedMimeTypes;
          MediaSource mediaSource = (MediaSource) fields.get(1);
          if (mediaSource == null) {
            throw new IllegalStateException("Nonnull field \"mediaSource\" is null.");
          }
          result.mediaSource = mediaSource;
          Long maxFileCount = (Long) fields.get(2);
          if (maxFileCount == null) {
            throw new IllegalStateException("Nonnull field \"maxFileCount\" is null.");
          }
          result.maxFileCount = maxFileCount;
          byte[] cameraPreferences = (byte[]) fields.get(3);
          if (cameraPreferences == null) {
            throw new IllegalStateException("Nonnull field \"cameraPreferences\" is null.");
          }
          result.cameraPreferences = cameraPreferences;
          // useLegacyPhotoPicker is the only field that may be null; pickFiles treats null as
          // false.
          result.useLegacyPhotoPicker = (Boolean) fields.get(4);
          return result;
        }
      default:
        return super.readValueOfType(type, buffer);
    }
  }

  @Override
  protected void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value instanceof MediaSource) {
      stream.write(129);
      // Writes the tag and then the code as a plain integer, which the 129 branch of
      // readValueOfType reads back.
      writeValue(stream, value == null ? null : ((MediaSource) value).code);
    } else if (value instanceof FilePickerArgs) {
      stream.write(130);
      FilePickerArgs result = (FilePickerArgs) value;
      ArrayList<Object> toListResult = new ArrayList<Object>(5);
      toListResult.add(result.allowedMimeTypes);
      toListResult.add(result.mediaSource);
      toListResult.add(result.maxFileCount);
      toListResult.add(result.cameraPreferences);
      toListResult.add(result.useLegacyPhotoPicker);
      // The nested list is written through this same override, so the MediaSource inside it gets
      // its own 129 tag.
      writeValue(stream, toListResult);
    } else {
      super.writeValue(stream, value);
    }
  }
}
