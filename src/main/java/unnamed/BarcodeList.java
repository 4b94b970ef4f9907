/*
 * Message type holding one list field, barcodes, with a shared default instance registered through
 * mwd.J when the class loads; ScanInfo.detectionConfig holds one.
 */
package unnamed;

public final class BarcodeList extends mwd
    implements mxb {
  public static final BarcodeList DEFAULT_INSTANCE;

  static {
    BarcodeList instance = new BarcodeList();
    DEFAULT_INSTANCE = instance;
    mwd.J(BarcodeList.class, instance);
  }

  /**
   * Starts as the shared mxj.a value until another list is assigned.
   */
  public mwm barcodes = mxj.a;

  private BarcodeList() {
  }

  // Answers the generated-message operations selected by their ordinal plus one.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;

    // Method values 3 to 7 map to cases 2 to 6, and any other value returns null.
    switch (method - 1) {
      case 2:
        Object[] info = new Object[1];

        info[0] = "";

        result = new mxk(DEFAULT_INSTANCE, "", info);

        break;
      case 3:
        result = new BarcodeList();

        break;
      case 4:
        result = new mvy(DEFAULT_INSTANCE);

        break;
      case 5:
        result = DEFAULT_INSTANCE;

        break;
      case 6:
        result = mwd.F(BarcodeList.class);

        break;
      default:
        break;
    }

    return result;
  }
}
