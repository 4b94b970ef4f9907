/*
 * Message for one converted barcode, filled by BarcodeConverter through its builder. In
 * BarcodeConverter, bitField records which fields were written: bit 1 is format, 2 rawValue, 4
 * boundingBox, 8 detectedFormat, 0x20 confidence, 0x100 imageWidth and 0x200 imageHeight.
 */
package unnamed;

public final class BarcodeResult extends mwd
    implements mxb {
  public static final BarcodeResult DEFAULT_INSTANCE;

  static {
    BarcodeResult instance = new BarcodeResult();
    DEFAULT_INSTANCE = instance;
    mwd.J(BarcodeResult.class, instance);
  }

  public int bitField;

  /**
   * Number of a BarcodeFormat, set to UNRECOGNIZED for unrecognized detections, whose looked-up
   * flag format goes to detectedFormat instead.
   */
  public int format;

  public int detectedFormat;

  public BoundingBox boundingBox;

  public ScaledPoint position;

  /**
   * Starts empty, so the isEmpty check in BarcodeConverter can read it on any built message.
   */
  public String rawValue = "";

  public double aspectRatio;

  public double confidence;

  public int imageWidth;

  public int imageHeight;

  public int frameIndex;

  public int frameCount;

  private BarcodeResult() {
  }

  // Answers the generated-message operations selected by their ordinal plus one.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;

    switch (method - 1) {
      case 2:
        Object[] info = new Object[14];

        info[0] = "";
        info[1] = "";
        info[2] = FieldInfos.DEFAULT_FIELD;
        info[3] = "";
        info[4] = "";
        info[5] = "";
        info[6] = FieldInfos.DEFAULT_FIELD;
        info[7] = "";
        info[8] = "";
        info[9] = "";
        info[10] = "";
        info[11] = "";
        info[12] = "";
        info[13] = "";

        result = new mxk(DEFAULT_INSTANCE, "", info);

        break;
      case 3:
        result = new BarcodeResult();

        break;
      case 4:
        result = new mvy(DEFAULT_INSTANCE);

        break;
      case 5:
        result = DEFAULT_INSTANCE;

        break;
      case 6:
        result = mwd.F(BarcodeResult.class);

        break;
      default:
        break;
    }

    return result;
  }
}
