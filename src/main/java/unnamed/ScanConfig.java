/*
 * Message held by ScanInfo.decodingConfig, with a sequence number, a complete flag, a list field
 * items and a bitField; its default instance is registered with mwd.J when the class loads.
 */
package unnamed;

public final class ScanConfig extends mwd
    implements mxb {
  public static final ScanConfig DEFAULT_INSTANCE;

  static {
    ScanConfig instance = new ScanConfig();
    DEFAULT_INSTANCE = instance;
    mwd.J(ScanConfig.class, instance);
  }

  public int bitField;

  public int sequence;

  public boolean complete;

  /**
   * Starts as the shared mxj.a value, like BarcodeList.barcodes, until a list is assigned.
   */
  public mwm items = mxj.a;

  private ScanConfig() {
  }

  // Answers the generated-message operations selected by their ordinal plus one.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;

    switch (method - 1) {
      case 2:
        Object[] info = new Object[4];

        info[0] = "";
        info[1] = "";
        info[2] = "";
        info[3] = "";

        result = new mxk(DEFAULT_INSTANCE, "", info);

        break;
      case 3:
        // Only the private no-argument constructor exists, so new instances come from this case or
        // from the default instance.
        result = new ScanConfig();

        break;
      case 4:
        result = new mvy(DEFAULT_INSTANCE);

        break;
      case 5:
        result = DEFAULT_INSTANCE;

        break;
      case 6:
        result = mwd.F(ScanConfig.class);

        break;
      default:
        break;
    }

    return result;
  }
}
