package unnamed;

/**
 * Preferred media source for picking.
 */
public enum MediaSource {
  /** File browser. */
  FILES(0),
  /** Photo gallery. */
  GALLERY(1),
  /** Camera. */
  CAMERA(2);
  /** Code used for serialization. */
  final int code;

  /**
   * Each code equals the constant's ordinal. The codec decodes by ordinal, so order and codes must
   * stay aligned.
   */
  MediaSource(int code) {
    this.code = code;
  }
}
