/*
 * Top of the message nesting here: five boolean switches, a callSource number, an Options message
 * and a ScanInfo message, plus a private bitFlags word. Its default instance is registered with
 * mwd.J when the class loads. The a method hands out that instance, new instances, builders and a
 * nine-entry info array.
 */
package unnamed;

public final class Settings2 extends mwd
    implements mxb {
  public static final Settings2 DEFAULT_INSTANCE;

  static {
    Settings2 instance = new Settings2(0);
    DEFAULT_INSTANCE = instance;
    mwd.J(Settings2.class, instance);
  }

  private int bitFlags;

  public boolean outputUnrecognizedBarcodes;

  public boolean useQrMobilenetV3;

  public boolean beepOnScan;

  public boolean returnImage;

  public boolean enableAudio;

  public int callSource;

  /**
   * Nested messages start null; the booleans start false and callSource starts at 0 until set.
   */
  public Options fileScanConfig;

  public ScanInfo multiScaleOptions;

  private Settings2() {
  }

  public Settings2(int unused) {
  }

  // Answers the generated-message operations selected by their ordinal plus one.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;

    switch (method - 1) {
      case 2:
        Object[] info = new Object[9];

        info[0] = "";
        info[1] = "";
        info[2] = "";
        info[3] = "";
        info[4] = "";
        info[5] = "";
        info[6] = "";
        info[7] = "";
        info[8] = "";

        result = new mxk(DEFAULT_INSTANCE, "", info);

        break;
      case 3:
        result = new Settings2(0);

        break;
      case 4:
        result = new mvy(DEFAULT_INSTANCE);

        break;
      case 5:
        result = DEFAULT_INSTANCE;

        break;
      case 6:
        result = mwd.F(Settings2.class);

        break;
      default:
        break;
    }

    return result;
  }
}
