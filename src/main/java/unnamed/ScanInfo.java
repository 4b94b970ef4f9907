/*
 * Message that groups a ScanConfig and a BarcodeList, with presenceBits as its bit word.
 * Settings2.multiScaleOptions holds one, so messages nest from Settings2 down to ScanConfig and
 * BarcodeList.
 */
package unnamed;

public final class ScanInfo extends mwd
    implements mxb {
  public static final ScanInfo DEFAULT_INSTANCE;

  static {
    ScanInfo instance = new ScanInfo(0);
    DEFAULT_INSTANCE = instance;
    mwd.J(ScanInfo.class, instance);
  }

  public int presenceBits;

  /**
   * Both nested messages start null until assigned.
   */
  public ScanConfig decodingConfig;

  public BarcodeList detectionConfig;

  private ScanInfo() {
  }

  public ScanInfo(int unused) {
  }

  // Answers the generated-message operations selected by their ordinal plus one.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;

    switch (method - 1) {
      case 2:
        Object[] info = new Object[3];

        info[0] = "";
        info[1] = "";
        info[2] = "";

        result = new mxk(DEFAULT_INSTANCE, "", info);

        break;
      case 3:
        // Uses the int constructor, whose argument is ignored, just as the static block does.
        result = new ScanInfo(0);

        break;
      case 4:
        result = new mvy(DEFAULT_INSTANCE);

        break;
      case 5:
        result = DEFAULT_INSTANCE;

        break;
      case 6:
        result = mwd.F(ScanInfo.class);

        break;
      default:
        break;
    }

    return result;
  }
}
