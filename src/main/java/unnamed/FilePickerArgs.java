/*
 * Holds the arguments of one pick request, as decoded by FilePickerCodec and read by
 * FilePickerPlugin.pickFiles. Equality, hashing and the string form all cover the same five
 * fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Arguments for file picking.
 */
public final class FilePickerArgs {
  /**
   * List of MIME type strings; pickFiles uses it to choose between the document picker and the
   * media pickers.
   */
  public List allowedMimeTypes;

  /** Hint for media source to be used. */
  public MediaSource mediaSource;

  /** Maximum number of files to be picked. */
  public Long maxFileCount;

  /** Camera preferences in serialized form. */
  public byte[] cameraPreferences;

  /** Force fall-back of photo picker. */
  public Boolean useLegacyPhotoPicker;

  public FilePickerArgs() {}

  /**
   * Used by FilePickerCodec when decoding, after which it assigns every field directly.
   */
  public FilePickerArgs(int unused) {}

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FilePickerArgs that = (FilePickerArgs) o;
    // Compares all five fields with CommonUtils.deepEquals; the exact class check above keeps
    // subclasses unequal.
    return CommonUtils.deepEquals(allowedMimeTypes, that.allowedMimeTypes)
        && CommonUtils.deepEquals(mediaSource, that.mediaSource)
        && CommonUtils.deepEquals(maxFileCount, that.maxFileCount)
        && CommonUtils.deepEquals(cameraPreferences, that.cameraPreferences)
        && CommonUtils.deepEquals(useLegacyPhotoPicker, that.useLegacyPhotoPicker);
  }

  @Override
  public final int hashCode() {
    // The class object is hashed together with the fields, in line with the exact class check in
    // equals.
    return CommonUtils.deepHashCode(
        new Object[] {
          getClass(),
          allowedMimeTypes,
          mediaSource,
          maxFileCount,
          cameraPreferences,
          useLegacyPhotoPicker
        });
  }

  @Override
  public final String toString() {
    // The byte array goes through Arrays.toString, so its contents are printed rather than the
    // array's identity.
    return "FilePickerArgs{"
        + "allowedMimeTypes="
        + allowedMimeTypes
        + ", "
        + "mediaSource="
        + mediaSource
        + ", "
        + "maxFileCount="
        + maxFileCount
        + ", "
        + "cameraPreferences="
        + Arrays.toString(cameraPreferences)
        + ", "
        + "useLegacyPhotoPicker="
        + useLegacyPhotoPicker
        + "}";
  }
}
